package com.renteTix.birthdays;

public final class R$menu
{
    /**
     * The value is 0x7F0E0000. The six menu IDs that follow run without gaps, in name order.
     */
    public static final int add_contact = 2131623936;
    public static final int edit_contact = 2131623937;
    public static final int main = 2131623938;
    public static final int merge_contact = 2131623939;
    public static final int search = 2131623940;
    public static final int view_contact = 2131623941;

    public R$menu()
    {
    }
}
