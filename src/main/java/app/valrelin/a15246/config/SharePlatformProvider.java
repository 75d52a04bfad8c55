/*
 * Picks the share panel's platform array from a numeric kind, handing each kind to one
 * SharePlatforms method. Every call builds a fresh PlatformSwitches and passes it to every kind
 * except 0. The mini program name reaches only kinds 9 and 18.
 */
package app.valrelin.a15246.config;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.PlatformSwitches;
import welrevio.umengcenter.share.SharePlatforms;

/**
 * The platforms a share panel offers, by the kind of share, leaving out the apps this device
 * can't share to.
 * <ul>
 * <li>0: the plain list, unfiltered (a fixed grid indexes it); 1: with QR code and SMS; 2: the same without Moments;</li>
 * <li>3: poster and SMS; 17: poster and mini program; 4: the light list with copy link;</li>
 * <li>5: QR code image; 7: the plain list of H5 pages, led by the poster; 8: with SMS;</li>
 * <li>9 and 18, with a mini program name: the mini program in place of WeChat friends, 9 leading
 * with the poster, 18 with the shop poster (every caller of 7 and 9 makes a poster on code 8).</li>
 * </ul>
 */
public class SharePlatformProvider {

    /**
     * Returns a new instance on every call; nothing is cached or shared between panels.
     */
    public static PlatformSwitches getPlatformSwitches() {
        return new PlatformSwitches();
    }

    public static Platform[] getPlatforms(int type) {
        // Passes a null mini program name, so kinds 9 and 18 reached through this overload get
        // null.
        return getPlatforms(type, null);
    }

    public static Platform[] getPlatforms(int type, String miniProgramName) {
        // Built before the switch even for kind 0, which never reads it.
        PlatformSwitches switches = getPlatformSwitches();
        switch (type) {
            case 0:
                return SharePlatforms.getDefaultPlatformList();
            case 1:
                return SharePlatforms.getQrcodeAndPosterPlatforms(switches);
            case 2:
                return SharePlatforms.getNoCirclePlatforms(switches);
            case 3:
                return SharePlatforms.getPosterSmsPlatforms(switches);
            case 4:
                return SharePlatforms.getLightPlatformsFiltered(switches);
            case 5:
                return SharePlatforms.getQrOnlyPlatformsFiltered(switches);
            case 7:
                return SharePlatforms.getPosterPlatformsFiltered(switches);
            case 8:
                return SharePlatforms.getSmsPlatformsFiltered(switches);
            case 9:
                return SharePlatforms.getPosterPlatformsByKey(miniProgramName, switches);
            case 17:
                return SharePlatforms.getPosterMiniPlatforms(switches);
            case 18:
                return SharePlatforms.getKPosterPlatforms(miniProgramName, switches);
            // Kinds 6, 10 to 16, anything above 18 and anything below 0 land here and, unlike kind
            // 0, get the switches.
            default:
                return SharePlatforms.getDefaultPlatforms(switches);
        }
    }
}
