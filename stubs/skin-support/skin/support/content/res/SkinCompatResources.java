// Stand-in for skin-support's SkinCompatResources (skin.support.content.res): no skins, the app's own resources.
package skin.support.content.res;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class SkinCompatResources {
    private SkinCompatResources() { }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
