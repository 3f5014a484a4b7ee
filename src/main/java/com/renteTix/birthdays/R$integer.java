package com.renteTix.birthdays;

/**
 * These are ids, not the numbers themselves; read values through Resources.getInteger().
 */
public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f0b0000;
    public static final int abc_config_activityShortDur = 0x7f0b0001;
    public static final int abc_max_action_buttons = 0x7f0b0002;
    public static final int animation_duration = 0x7f0b0003;
    public static final int google_play_services_version = 0x7f0b0004;
}
