// Stand-in for ImageWatcher's ImageWatcherHelper (byc.imagewatcher): puts an ImageWatcher over the
// activity's content when show() is called.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher.IndexProvider indexProvider;
    private int errorImageRes;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    public void show(List<Uri> urlList, int initPos) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
            watcher.setLoader(loader);
            watcher.setErrorImageRes(errorImageRes);
            watcher.setIndexProvider(indexProvider);
        }
        if (watcher.getParent() == null) {
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(urlList, initPos);
    }

    public boolean handleBackPressed() { return watcher != null && watcher.handleBackPressed(); }
}
