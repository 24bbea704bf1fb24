package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for QBadgeView 1.x (q.rorbin.badgeview).
 * A small count bubble drawn over a target view.
 */
public interface Badge {

    Badge bindTarget(View view);

    Badge setBadgeText(String text);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
