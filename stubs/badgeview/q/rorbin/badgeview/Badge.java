/*
 * Stand-in for BadgeView (q.rorbin.badgeview, not served), written from its callers in this app:
 * a number badge bound to a view.
 */
package q.rorbin.badgeview;

/**
 * Lacks library methods such as setBadgeText.
 */
public interface Badge {

    /** Corner of the target the badge sits in (Gravity flags). */
    Badge setBadgeGravity(int gravity);

    /** Distance of the badge from the target's edges, in dp or px. */
    Badge setGravityOffset(float offset, boolean isDpValue);

    /** Shows this number on the badge (above 99 as "99+"). */
    Badge setBadgeNumber(int badgeNumber);

    /** Hides the badge. */
    void hide(boolean animate);
}
