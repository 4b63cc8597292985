/*
 * Holds string resource ids in public static fields named by position, so other code can read them
 * through this class instead of through R.
 */
package app.resources3;

/**
 * The fields are not final, so any code can reassign an id at runtime, and readers then get
 * whatever value was stored last.
 */
public abstract class StringIds {

    /**
     * The number in each field name follows its position in this list and has no link to the
     * resource name it holds.
     */
    public static int string0 = R.string.add_a_book;
    public static int string1 = R.string.add_to_library;
    public static int string2 = R.string.about_rec;
    public static int string3 = R.string.book_title;
    public static int string4 = R.string.book_link;
    public static int string5 = R.string.bookRepo;
    public static int string6 = R.string.close;
    public static int string7 = R.string.book_description;
    public static int string8 = R.string.developer;
    public static int string9 = R.string.developer_site;
    public static int string10 = R.string.developer_github;
    public static int string11 = R.string.developer_email;
    public static int string12 = R.string.privacy_policy;
    public static int string13 = R.string.atheist;
    public static int string14 = R.string.dialog_overview_content_1;
    public static int string15 = R.string.dialog_overview_content_2;
    public static int string16 = R.string.dialog_overview_content_3;
    public static int string17 = R.string.dialog_book_languages_content;
    public static int string18 = R.string.dialog_book_authors_content;
    public static int string19 = R.string.dialog_book_content;
    public static int string20 = R.string.sign_in_status_success;
}
