package com.renteTix.birthdays;

public final class R$raw
{
    /**
     * This is the only raw entry, 2131099648 (0x7F060000), entry 0 of its type.
     */
    public static final int gtm_analytics = 2131099648;

    public R$raw()
    {
    }
}
