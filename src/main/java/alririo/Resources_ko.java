package alririo;

import java.util.ListResourceBundle;

public class Resources_ko extends ListResourceBundle
{

	//================================================================
	public static final String COPYRIGHT =
              "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	//================================================================

	//================================================================
	// Resources mapping mnemonic ID to a resource string.
	//================================================================
	static final Object[][] contents =
	{
		{ "DRIVER_BANNER",			"IBM TaskGuide - \uBC84\uC804" }, 
		{ "COPYRIGHT",          	" Copyright (C) 1996-1998 IBM Corporation." },

        //UI elements
		{ "HELP",				"\uB3C4\uC6C0\uB9D0" },
		{ "UNDO",				"\uC2E4\uD589\uCDE8\uC18C" },
		{ "EXTRA",				"\uC608\uBE44" },
		{ "CANCEL",				"\uCDE8\uC18C" },
		{ "FINISH",				"\uC644\uB8CC" },
		{ "OK",					"\uD655\uC778" },
		{ "YES",				"\uC608" },
		{ "NO",					"\uC544\uB2C8\uC624" },
		{ "ADD",				"\uCD94\uAC00" },
		{ "EDIT",				"\uD3B8\uC9D1" },
		{ "DELETE",				"\uC0AD\uC81C" },
		{ "BACK",				"<  \uB4A4\uB85C" },
		{ "NEXT",				"\uB2E4\uC74C  >" },
		//Messages
		{ "ALRIRIO_ERROR",		"TaskGuide \uC624\uB958" },
		{ "UNKNOWN_TAG",		"\uC54C \uC218 \uC5C6\uB294 \uD0DC\uADF8: <{1}>" },
		{ "INVALIDDATA_TITLE",		"\uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uAC12 \uC624\uB958" },
		{ "INVALIDDATA",		"\uD558\uB098 \uC774\uC0C1\uC758 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uAC12\uC744 \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4. \n\n\uB354 \uC54C\uC544\uBCF4\uB824\uBA74 \"{1}\" \uB2E8\uCD94\uB97C \uB204\uB974\uC2ED\uC2DC\uC624." },
		{ "PANEL_NOT_FOUND",	"\uD328\uB110\uC774 \uC5C6\uC74C:" },
		{ "DUPLICATEKEY",		"\uD0A4\uAC12\uC774 \"{1}\"\uC778 \uD56D\uBAA9\uC774 \uC774\uBBF8 \uC874\uC7AC\uD569\uB2C8\uB2E4.\n\n\uB2E4\uC74C \uD0A4 \uD544\uB4DC\uC758 \uB370\uC774\uD0C0\uAC00 \uACE0\uC720\uD55C\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624.\n  {2}" },
		{ "INVALIDCHAR",		"\n\n\uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uBB38\uC790(\"{1}\")\uB97C \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4." },
		{ "TCPIP_GENERAL",	    "TCP/IP \uC8FC\uC18C\uB294 \"x.x.x.x\" \uD615\uC2DD\uC73C\uB85C \uB418\uC5B4 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4. x\uB294 0-255 \uC0AC\uC774\uC758 \uC22B\uC790\uC5EC\uC57C \uD569\uB2C8\uB2E4."},
		{ "TCPIP_INCOMPLETE",	"\n\n\uBD88\uC644\uC804\uD55C \uC8FC\uC18C\uB97C \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4."},
		{ "TCPIP_TWOPERIODS",	"\n\n\uD55C \uD589\uC5D0 \uB450 \uAE30\uAC04\uC744 \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4."},
		{ "TCPIP_PERIODASFIRST", "\n\n\uCCAB\uBC88\uC9F8 \uBB38\uC790\uB85C \uAE30\uAC04\uC744 \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4." },
		{ "TCPIP_FOURPERIODS",  "\n\n4\uAC1C \uC774\uC0C1\uC758 \uAE30\uAC04\uC744 \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4." },
		{ "SNA_GENERAL", "SNA\uBA85\uC5D0\uB294 \"A-Z\", \"0-9\", \"@\", \"#\" \uBC0F \"$\"\uC758 \uBB38\uC790\uAC00 \uD3EC\uD568\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4.  \uCCAB\uBC88\uC9F8 \uBB38\uC790\uB294 \uC22B\uC790\uC5EC\uC11C\uB294 \uC548\uB418\uBA70, \uAE38\uC774\uAC00 8\uC790 \uC774\uD558\uC5EC\uC57C \uD569\uB2C8\uB2E4."},
		{ "SNA_NUMBERASFIRST", "\n\n\uCCAB\uBC88\uC9F8 \uBB38\uC790\uB85C \uC22B\uC790\uB97C \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4."},
		{ "SNA_TOOLONG",        "\n\n8\uC790\uB97C \uCD08\uACFC\uD558\uB294 \uC774\uB984\uC744 \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4." },
		{ "OUT_OF_RANGE",		"\n\n\uC785\uB825\uD55C \uAC12\uC774 \uBC94\uC704\uB97C \uBC97\uC5B4\uB0AC\uC2B5\uB2C8\uB2E4. \uC774\uB984\uC740 {1}\uACFC {2} \uC0AC\uC774\uC5EC\uC57C \uD569\uB2C8\uB2E4." },
		{ "INT_GENERAL",		"\uC815\uC218\uC5D0\uB294 \"0-9\"\uC758 \uC22B\uC790\uB4E4\uC774 \uD3EC\uD568\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "FLOAT_GENERAL",		"\uBD80\uB3D9 \uC18C\uC218\uC810 \uC218\uC5D0\uB294 \"0-9\"\uC758 \uC22B\uC790\uC640 \".\", \"+\" \uBC0F \"-\"\uC758 \uBB38\uC790\uAC00 \uD3EC\uD568\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "HEX_GENERAL",		"16\uC9C4\uC218\uC5D0\uB294 \"0-9\" \uBC0F \"A-F\"\uC758 \uBB38\uC790\uAC00 \uD3EC\uD568\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "BINARY_GENERAL",		"2\uC9C4 \uC22B\uC790\uC5D0\uB294 \"0\" \uBC0F \"1\"\uC758 \uC22B\uC790\uAC00 \uD3EC\uD568\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "ALPHA_GENERAL",		"\uC601\uBB38\uC790 \uAC12\uC5D0\uB294 \"A-Z\"\uAC00 \uD3EC\uD568\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "ALPHANUM_GENERAL",	"\uC601\uC22B\uC790 \uAC12\uC5D0\uB294 \"A-Z\" \uBC0F \"0-9\"\uC758 \uBB38\uC790\uAC00 \uD3EC\uD568\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "PHONENUM_GENERAL",	"\uC804\uD654 \uBC88\uD638\uC5D0\uB294 \"0123456789-.)(\"\uC758 \uBB38\uC790\uAC00 \uD3EC\uD568\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "CONFIRM_CANCEL",		"\uCDE8\uC18C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?" },
		{ "OLD_DATA_EXISTS",	"You have incomplete data that you entered earlier.  " +
									"Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
		{ "HELP_TITLE", 	"\"{1}\"\uC5D0 \uAD00\uD55C \uB3C4\uC6C0\uB9D0" },
		{ "BULLET",			"*" },
		{ "BROWSE",			"\uCC3E\uC544\uBCF4\uAE30..." },
		{ "CHOOSE_FILENAME", "\uD30C\uC77C\uBA85\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
		{ "ERROR_EDITLIST",	"\uC624\uB958: \uD544\uB4DC\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."	},
		{ "ERROR_EDITLIST_FIELD",	"\"{1}\"\uC740(\uB294) \"{2}\" editlist\uC5D0\uC11C \uC720\uD6A8\uD55C \uD544\uB4DC\uAC00 \uC544\uB2D9\uB2C8\uB2E4." }, 
		{ "DEFAULT_PANEL_TITLE", "\uD328\uB110 \uC81C\uBAA9" },
		{ "DEFAULT_PANEL_TEXT", "TaskGuide \uC2A4\uD06C\uB9BD\uD2B8 \uD30C\uC77C\uC778 {1}\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC5C8\uAC70\uB098 \uC5F4\uC218 \uC5C6\uC5C8\uC2B5\uB2C8\uB2E4." },
		{ "TITLE_PANEL_DEFAULT_TEXT", "\uC624\uB958: TaskGuide \uC2A4\uD06C\uB9BD\uD2B8\uAC00 \uC5F4\uB9AC\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
		{ "NO_PANELS_FOUND", "The TaskGuide \uC2A4\uD06C\uB9BD\uD2B8 \uD30C\uC77C\uC778 {1}\uC5D0 \uD328\uB110\uC774 \uC804\uD600 \uC5C6\uC2B5\uB2C8\uB2E4." },
		{ "TITLE_NO_PANELS_FOUND", "\uC624\uB958: \uD328\uB110\uC774 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { "USAGE", 				"IBM TaskGuide \uC0AC\uC6A9\uBC95:" },
        { "INVOKE", 			"[path]filename [panelname]" },
		// List of uppercase chars
		{ "ALPHABET",   		"ABCDEFGHIJKLMNOPQRSTUVWXYZ" },

		{ "",					""}
	};

	//================================================================
	public Object[][] getContents()
	{
		// Returns the shared static table itself, so a caller that changed a row through this
		// array would alter it for every instance of the class. ListResourceBundle expects each
		// row to hold a String key and a non-null value, and it throws when either is null. When
		// two rows share a key, the later row overwrites the earlier one.
		return contents;
	}
}
