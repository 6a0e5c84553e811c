package presets;

import cn.rendanix.app.data.entity.Theme;

import java.util.Arrays;
import java.util.List;

import util.lazy.Pair;

/**
 * The theme screen's choices: the eight theme styles (ids as MainActivity maps them to styles) and
 * the background entries as (type, path) pairs, "0" removing the background and "5" importing one.
 */
public final class DefaultCycles {
    public static final List<Theme> themes = Arrays.asList(
            new Theme(0, 0xFF3F6BD8, "天空"),
            new Theme(1, 0xFFE07A3F, "暖阳"),
            new Theme(2, 0xFFD8436B, "情人节"),
            new Theme(3, 0xFF7A5638, "树皮"),
            new Theme(4, 0xFF6E9B2F, "芥末"),
            new Theme(5, 0xFFC2185B, "樱桃"),
            new Theme(6, 0xFFF48FB1, "小猪"),
            new Theme(7, 0xFFC9A227, "金色"));

    public static final List<Pair> images = Arrays.asList(new Pair("0", ""), new Pair("5", ""));

    private DefaultCycles() {
    }
}
