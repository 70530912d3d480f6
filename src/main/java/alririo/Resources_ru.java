/*
 * Supplies the Russian text for the application's buttons, dialog titles, validation messages and
 * usage lines as a table of key and value pairs. The JDK's ResourceBundle machinery calls
 * getContents, turns the returned pairs into a lookup table, and then answers getString calls from
 * that table, so callers ask only by key and never touch the array directly.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Russian strings for the alririo classes. ResourceBundle.getBundle picks this class for the ru
 * locale by the _ru suffix of its name. A key missing here is looked up in the parent bundle, if
 * there is one. A key missing from every bundle raises MissingResourceException.
 */
public class Resources_ru extends ListResourceBundle
{
    // All attributes are accessed by key:value pairs.

    public static final String COPYRIGHT = "\n\n"
        + "(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

    /**
     * Each inner row is a two-element pair, a String key first and then its display text, and the
     * keys are the same set the Swedish bundle defines, so a lookup by key works for either
     * locale. ListResourceBundle throws NullPointerException while loading the table if a key or
     * value is null, and a repeated key keeps the later row's value. Values holding {1} or {2}
     * carry numbered placeholders, starting from 1, that this class leaves unfilled. Values
     * opening with two newlines start on a fresh paragraph when placed after other text.
     */
    static final Object[][] contents =
    {
        { "DRIVER_BANNER", "IBM TaskGuide - версия" },
        { "COPYRIGHT", " Copyright (C) 1996-1998 IBM Corporation." },
        { "HELP", "Справка" },
        { "UNDO", "Откат" },
        { "EXTRA", "Дополнение" },
        { "CANCEL", "Отмена" },
        { "FINISH", "Завершить" },
        { "OK", "OK" },
        { "YES", "Да" },
        { "NO", "Нет" },
        { "ADD", "Добавить" },
        { "EDIT", "Правка" },
        { "DELETE", "Удалить" },
        { "BACK", "<  Назад" },
        { "NEXT", "Далее  >" },

        { "ALRIRIO_ERROR", "Ошибка TaskGuide" },
        { "UNKNOWN_TAG", "Неизвестная метка: <{1}>" },
        { "INVALIDDATA_TITLE", "Ошибка: недопустимое значение" },
        { "INVALIDDATA", "Одно или несколько из введенных значений недопустимо. \n\n"
          + "Чтобы получить более подробные сведения, щелкните по кнопке "
          + "с вопросительным знаком." },
        { "PANEL_NOT_FOUND", "Панель не найдена:" },
        { "DUPLICATEKEY", "Пункт со значением ключа \"{1}\" уже существует.\n\n"
          + "Проверьте уникальность данных в следующих ключевых полях:\n"
          + "  {2}" },
        { "INVALIDCHAR", "\n\nВведенный символ (\"{1}\") недопустим." },
        { "TCPIP_GENERAL", "Адрес TCP/IP вводится в формате \"x.x.x.x\", "
          + "где x - числа от 0 до 255." },
        { "TCPIP_INCOMPLETE", "\n\nВведен неполный адрес." },
        { "TCPIP_TWOPERIODS", "\n\nВведены две точки подряд." },
        { "TCPIP_PERIODASFIRST", "\n\nНа месте первого символа введена точка." },
        { "TCPIP_FOURPERIODS", "\n\nВведены больше трех точек." },
        { "SNA_GENERAL", "Имя SNA может содержать символы \"A-Z\", \"0-9\", \"@\", \"#\" и \"$\". "
          + "Первый символ не может быть цифрой, и длина имени не может быть "
          + "больше 8 символов." },
        { "SNA_NUMBERASFIRST", "\n\nВ качестве первого символа введена цифра." },
        { "SNA_TOOLONG", "\n\nВведенное имя длиннее 8 символов." },
        { "OUT_OF_RANGE", "\n\nВведенное значение выходит за рамки допустимых. Число должно быть "
          + "от {1} до {2}." },
        { "INT_GENERAL", "Целое число может содержать цифры \"0-9\"." },
        { "FLOAT_GENERAL", "Число с плавающей точкой может содержать цифры \"0-9\" "
          + "и символы \".\", \"+\", \"-\" и \"e\"." },
        { "HEX_GENERAL", "Шестнадцатеричное число может содержать символы \"0-9\" и \"A-F\"." },
        { "BINARY_GENERAL", "Двоичное число может содержать цифры \"0\" и \"1\"." },
        { "ALPHA_GENERAL", "Символьная величина может содержать символы \"A-Z\"." },
        { "ALPHANUM_GENERAL", "Алфавитно-цифровая величина может содержать символы \"A-Z\" и \"0-9\"." },
        { "PHONENUM_GENERAL", "Номер телефона может содержать символы \"0123456789-.)(\"." },
        { "CONFIRM_CANCEL", "Вы уверены, что хотите отменить?" },
        { "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  "
          + "Do you want to use that data now?  (If you select No, you'll have to "
          + "enter all your data again.)" },
        { "HELP_TITLE", "Справка для \"{1}\"" },
        { "BULLET", "*" },
        { "BROWSE", "Просмотр..." },
        { "CHOOSE_FILENAME", "Выберите имя файла" },
        { "ERROR_EDITLIST", "Ошибка: Недопустимое поле." },
        { "ERROR_EDITLIST_FIELD", "\"{1}\" - недопустимое поле в списке редактирования \"{2}\"." },
        { "DEFAULT_PANEL_TITLE", "Заголовок панели" },
        { "DEFAULT_PANEL_TEXT", "Файл сценария TaskGuide, {1}, не найден "
            + "или не может быть открыт." },
        { "TITLE_PANEL_DEFAULT_TEXT", "Ошибка: сценарий TaskGuide не открыт." },
        { "NO_PANELS_FOUND", "Файл сценария TaskGuide, {1}, не содержит ни одной панели." },
        { "TITLE_NO_PANELS_FOUND", "Ошибка: Панели не найдены." },
        { "USAGE", "Использование IBM TaskGuide:" },
        { "INVOKE", "[путь]имя_файла [имя_панели]" },
        { "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
        { "","" }
    };

    /**
     * Called by ListResourceBundle rather than by application code, when the bundle first needs to
     * look up a key. It returns the shared static array itself rather than a copy, so every
     * instance of this bundle sees the same rows.
     */
    public Object[][] getContents()
    {
        // Because the field itself is returned, a caller that writes into the array changes it for
        // every later table load of this class. Lookup tables that were already built are
        // unaffected.
        return contents;
    } 
}
