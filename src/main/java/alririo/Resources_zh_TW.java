/*
 * Supplies the Traditional Chinese (Taiwan) text for the program's button labels, titles, usage
 * lines and error and validation messages as a ListResourceBundle. ResourceBundle.getBundle
 * selects this class by its _zh_TW suffix when the Resources family in package alririo is
 * requested for that locale, then calls getContents to build its key lookup. Callers ask for the
 * fixed uppercase keys, and some values carry numbered placeholders such as {1} and {2} that
 * callers fill in.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Keys missing from this table are looked up by ResourceBundle in the parent bundles for less
 * specific locales, so a key added to another locale's bundle but not here can still resolve
 * through a parent.
 */
public class Resources_zh_TW extends ListResourceBundle {
    /**
    * Override getContents and provide an array, where each item in the array is a pair of objects.
    * The first element of each pair is the key, which must be a String, and the second element is the value
    * associated with that key.
    */
    
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle throws
     * NullPointerException for a null key or value when it builds its lookup.
     */
    public Object[][] getContents() {
        return contents;
    };
    
    /**
     * Each row is a key followed by its text. Several values, such as INVALIDCHAR and the TCPIP_
     * and SNA_ detail rows, start with two newlines, which leaves a blank line wherever they are
     * joined after other text. In OUT_OF_RANGE, {1} is the lower bound and {2} the upper bound.
     */
    static final Object[][] contents = {
        // LOCALIZE THE TRANSLATABLE STRINGS BELOW
        {"DRIVER_BANNER", "IBM TaskGuide - 版本"},
        {"COPYRIGHT", " Copyright (C) 1996-1998 IBM Corporation."},
        {"HELP", "解說"},
        {"UNDO", "復原"},
        {"EXTRA", "額外"},
        {"CANCEL", "取消"},
        {"FINISH", "完成"},
        {"OK", "確定"},
        {"YES", "是"},
        {"NO", "否"},
        {"ADD", "新增"},
        {"EDIT", "編輯"},
        {"DELETE", "刪除"},
        {"BACK", "<  上一步"},
        {"NEXT", "下一步  >"},
        {"ALRIRIO_ERROR", "TaskGuide 錯誤"},
        {"UNKNOWN_TAG", "不明標示：<{1}>"},
        {"INVALIDDATA_TITLE", "無效值的錯誤"},
        {"INVALIDDATA", "您輸入了一或多個無效值。 \n\n請按一下 \"{1}\" 按鈕，以取得進一步的說明。"},
        {"PANEL_NOT_FOUND", "找不到畫面："},
        {"DUPLICATEKEY", "一個帶有鍵值 \"{1}\" 的項目已存在。\n\n請確定位於下列關鍵欄位中的資料是唯一的：\n  {2}"},
        {"INVALIDCHAR", "\n\n您輸入了無效的字元 (\"{1}\")。"},
        {"TCPIP_GENERAL", "TCP/IP 位址的格式必須是 \"x.x.x.x\"，其中，x 為一個介於 0 到 255 的數字。"},
        {"TCPIP_INCOMPLETE", "\n\n您所輸入的位址不完整。"},
        {"TCPIP_TWOPERIODS", "\n\n您在一列中輸入了兩個句點。"},
        {"TCPIP_PERIODASFIRST", "\n\n您以句點作為第一個字元。"},
        {"TCPIP_FOURPERIODS", "\n\n您輸入了三個以上的句點。"},
        {"SNA_GENERAL", "SNA 名稱中可使用字元 \"A-Z\"、\"0-9\"、\"@\"、\"#\" 與 \"$\"。第一個字元不能是數字，且名稱的長度必須在 8 個字元以內。"},
        {"SNA_NUMBERASFIRST", "\n\n您以數字作為第一個字元。"},
        {"SNA_TOOLONG", "\n\n您所輸入的名稱超過 8 個字元。"},
        {"OUT_OF_RANGE", "\n\n您所輸入的值超出範圍。此數字必須介於 {1} 與 {2} 之間。"},
        {"INT_GENERAL", "整數，可使用數值 \"0-9\"。"},
        {"FLOAT_GENERAL", "浮點數，可使用數值 \"0-9\" 與字元 \".\"、\"+\" 與 \"-\"。"},
        {"HEX_GENERAL", "十六進位數，可使用字元 \"0-9\" 與 \"A-F\"。"},
        {"BINARY_GENERAL", "二進位數，可使用數字 \"0\" 與 \"1\"。"},
        {"ALPHA_GENERAL", "一個英文字，可使用字元 \"A-Z\"。"},
        {"ALPHANUM_GENERAL", "一個英數字，可使用字元 \"A-Z\" 與 \"0-9\"。"},
        {"PHONENUM_GENERAL", "一個電話號碼，可使用字元 \"0123456789-.)(\"。"},
        {"CONFIRM_CANCEL", "您真的要取消嗎？"},
        {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
        {"HELP_TITLE", "\"{1}\" 的解說"},
        {"BULLET", "*"},
        {"BROWSE", "瀏覽..."},
        {"CHOOSE_FILENAME", "選擇檔名"},
        {"ERROR_EDITLIST", "錯誤：欄位無效。"},
        {"ERROR_EDITLIST_FIELD", "\"{1}\" 不是一個有效的欄位 (在 \"{2}\" 編輯清單中)。"},
        {"DEFAULT_PANEL_TITLE", "畫面標題"},
        {"DEFAULT_PANEL_TEXT", "TaskGuide Script 檔 {1}，找不到或無法開啟。"},
        {"TITLE_PANEL_DEFAULT_TEXT", "錯誤：未開啟 TaskGuide Script。"},
        {"NO_PANELS_FOUND", "TaskGuide Script 檔 {1}，其中不含有任何畫面。"},
        {"TITLE_NO_PANELS_FOUND", "錯誤：找不到畫面。"},
        {"USAGE", "IBM TaskGuide 的用法："},
        {"INVOKE", "[path]filename [panelname]"},
        {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
        {"", ""}
    };
};
