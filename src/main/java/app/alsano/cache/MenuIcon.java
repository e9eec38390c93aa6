package app.alsano.cache;

import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;

import typeface.Icon;

/**
 * Menu actions mapped to CommunityMaterial icons. Toggling pairs use the filled glyph versus the
 * outline or "off" glyph: BOOKMARK/UNBOOKMARK, PIN/UNPIN, GOT_AUDIO/NO_AUDIO, PLAY/STOP.
 */
public enum MenuIcon {
    BOOKMARK(CommunityMaterial.a_2.cmd_bookmark),
    UNBOOKMARK(CommunityMaterial.a_2.cmd_bookmark_outline),
    REFRESH(CommunityMaterial.c_2.cmd_sync),
    PLAY(CommunityMaterial.c_2.cmd_play_circle_outline),
    STOP(CommunityMaterial.c_2.cmd_stop_circle_outline),
    SHARE(CommunityMaterial.c_2.cmd_share_variant),
    SEARCH(CommunityMaterial.b_2.cmd_layers_search_outline),
    BOOK(CommunityMaterial.a_2.cmd_book),
    LEARN(CommunityMaterial.a_2.cmd_book_multiple),
    GOT_AUDIO(CommunityMaterial.c_2.cmd_music_circle_outline),
    NO_AUDIO(CommunityMaterial.c_2.cmd_music_off),
    WIKI(CommunityMaterial.c_2.cmd_wikipedia),
    PIN(CommunityMaterial.c_2.cmd_pin),
    UNPIN(CommunityMaterial.c_2.cmd_pin_outline),
    HOME(CommunityMaterial.b_2.cmd_home),
    AUTHOR(CommunityMaterial.a_2.cmd_account_box_outline),
    INFO(CommunityMaterial.b_2.cmd_information_outline),
    TODAY(CommunityMaterial.b_2.cmd_flag_outline),
    SETTING(CommunityMaterial.b_2.cmd_lead_pencil),
    DEBUG(CommunityMaterial.a_2.cmd_bug_outline),
    MORE_APP(CommunityMaterial.a_2.cmd_apps),
    FULLSCREEN(CommunityMaterial.b_2.cmd_fullscreen);

    /**
     * Constant order fixes ordinal(), so reordering changes any ordinal-based lookup. Add new
     * constants at the end.
     */
    public final Icon icon;

    private MenuIcon(Icon icon) {
        this.icon = icon;
    }
}
