package alririo;

import java.util.ListResourceBundle;

/**
 * Japanese strings for the alririo.Resources bundle, which ResourceBundle picks for Japanese
 * locales because of the _ja suffix. The values are typed as literal Japanese characters,
 * including half-width katakana. This file must therefore be compiled with the encoding it was
 * saved in; if they differ, every value comes out garbled with no compile error.
 */
public class Resources_ja extends ListResourceBundle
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
		{ "DRIVER_BANNER",      "IBM TaskGuide - ﾊﾞｰｼﾞｮﾝ" },
		{ "COPYRIGHT",          " Copyright (C) 1996-1998 IBM Corporation." },

		//UI elements
		{ "HELP",               "ﾍﾙﾌﾟ"     },
		{ "UNDO",               "やり直し" },
		{ "EXTRA",              "ｴｸｽﾄﾗ"     },
		{ "CANCEL",             "ｷｬﾝｾﾙ"     },
		{ "FINISH",             "完了"     },
		{ "OK",                 "OK"       },
		{ "YES",                "はい"     },
		{ "NO",                 "いいえ"   },
		{ "ADD",                "追加"     },
		{ "EDIT",               "編集"     },
		{ "DELETE",             "削除"     },
		{ "BACK",               "<  戻る"  },
		{ "NEXT",               "次へ  >"  },
		//Messages
		{ "ALRIRIO_ERROR",       "TaskGuide エラー" },
		{ "UNKNOWN_TAG",        "不明のタグ: <{1}>" },
		{ "INVALIDDATA_TITLE",       "無効値エラー" },
		{ "INVALIDDATA",        "無効な値を入力しました。\n\n 詳細については \"{1}\" ボタンをクリックしてください。" },
		{ "PANEL_NOT_FOUND",    "パネルが見つかりません:" },
		{ "DUPLICATEKEY",       "アイテムは、キー値 \"{1}\" ですでに存在しています。\n\n 次のキー・フィールドのデータが固有であることw確認してください：\n {2}" },
		{ "INVALIDCHAR",        "\n\n 無効な文字 (\"{1}\") を入力しました。" },
		{ "TCPIP_GENERAL",  "TCP/IP アドレスの形式は \"x.x.x.x\" で、'x' は 0 から 255 の数字でなければなりません。" },
		{ "TCPIP_INCOMPLETE", "\n\n 不完全なアドレスを入力しました。"},
		{ "TCPIP_TWOPERIODS",   "\n\n 一行に２つのピリオドを入力しました。"},
		{ "TCPIP_PERIODASFIRST", "\n\n 先頭文字にピリオドを入力しました。" },
		{ "TCPIP_FOURPERIODS",  "\n\n４個以上のピリオドを入力しました。" },
		{ "SNA_GENERAL", "SNA 名には、\"A-Z\", \"0-9\", \"@\", \"#\", および \"$\"　の文字を含めることができます。先頭文字を数字にすることはできず、名前は８文字長以内でなければなりません。"},
		{ "SNA_NUMBERASFIRST", "\n\n先頭文字に数字を入力しました。"},
		{ "SNA_TOOLONG",        "\n\n８文字より長い名前を入力しました。" },
		{ "OUT_OF_RANGE",   "\n\n入力した値が範囲外です。数値は {1} から {2} の間でなければなりません。" },
		{ "INT_GENERAL",        "整数の各桁には 0 から 9 までの数値を入れることができます。" },
		{ "FLOAT_GENERAL",      "浮動小数点数には 0 から 9 までの数値、\".\", \"+\", および \"-\" の文字を入れることができます。" },
		{ "HEX_GENERAL",        "16 進数には \"0-9\" および \"A-F\" の文字を入れることができます。" },
		{ "BINARY_GENERAL",     "２進数には、\"0\" および \"1\" の数値を入れることができます。" },
		{ "ALPHA_GENERAL",      "英字には、\"A-Z\" の文字を入れることができます。" },
		{ "ALPHANUM_GENERAL",   "英数字には、\"A-Z\" および \"0-9\" の文字を入れることができます。" },
		{ "PHONENUM_GENERAL",   "電話番号には、\"0123456789-.)(\" の文字を入れることができます。" },
		{ "CONFIRM_CANCEL",     "本当に取消しますか？" },
		{ "OLD_DATA_EXISTS",    "You have incomplete data that you entered earlier.  " +
									"Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
		{ "HELP_TITLE", 	"\"{1}\" のヘルプ" },
		{ "BULLET",		"*" },
		{ "BROWSE",		"ブラウズ..." },
		{ "CHOOSE_FILENAME",	"ファイル名を選択してください。" },
		{ "ERROR_EDITLIST",	"エラー: フィールドが無効です。"	},
		{ "ERROR_EDITLIST_FIELD",	"\"{1}\" は、\"{2}\" editlist で有効なフィールドではありません。" }, 
		{ "DEFAULT_PANEL_TITLE",	"パネル・タイトル" },
		{ "DEFAULT_PANEL_TEXT",	"TaskGuide スクリプト・ファイル {1} が、見つからないかまたはオープンできませんでした。" },
		{ "TITLE_PANEL_DEFAULT_TEXT",	"エラー: TaskGuide スクリプトをオープンできません。" },
		{ "NO_PANELS_FOUND", "TaskGuide スクリプト・ファイル {1} に、パネルが含まれませんでした。" },
		{ "TITLE_NO_PANELS_FOUND", "エラー: パネルが見つかりませんでした。" },
        { "USAGE", "IBM TaskGuide 使用法:" },
        { "INVOKE", "[path]filename [panelname]" },
		// List of uppercase chars
		{ "ALPHABET",   "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },

		{ "",	""}
	};

	//================================================================
	public Object[][] getContents()
	{
		// Hands ListResourceBundle the same static array on every call, not a copy. Each row must
		// hold a String key and a non-null value, or loading the bundle throws. Rows are put into
		// the lookup map in order, so if two rows shared a key the later one would win.
		return contents;
	}
}
