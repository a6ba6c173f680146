// Stand-in for ImageWatcher (byc.imagewatcher): a full-screen pager of the given images, loaded
// through the app's Loader, with the IndexProvider's view on top; a tap or back closes it.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);
        void onLoadStarted(Drawable placeholder);
        void onLoadFailed(Drawable errorDrawable);
    }

    public interface IndexProvider {
        View initialView(Context context);
        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    private final ViewPager2 pager;
    private Loader loader;
    private IndexProvider indexProvider;
    private View indexView;
    private int errorImageRes;
    private final List<Uri> dataList = new ArrayList<>();

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indexProvider != null) indexProvider.onPageChanged(ImageWatcher.this, position, dataList);
            }
        });
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap hides and detaches the viewer at once, unlike the library, whose pages
                // also zoom by pinch and close by drag with an animated exit; these plain
                // ImageViews do neither.
                image.setOnClickListener(v -> dismiss());
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                image.setImageDrawable(null);
                if (loader == null) return;
                loader.load(getContext(), dataList.get(position), new LoadCallback() {
                    @Override public void onResourceReady(Drawable resource) { image.setImageDrawable(resource); }
                    @Override public void onLoadStarted(Drawable placeholder) { image.setImageDrawable(placeholder); }
                    @Override public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                        else if (errorImageRes != 0) image.setImageResource(errorImageRes);
                    }
                });
            }

            @Override
            public int getItemCount() { return dataList.size(); }
        });
    }

    public void setLoader(Loader loader) { this.loader = loader; }
    public void setErrorImageRes(int errorImageRes) { this.errorImageRes = errorImageRes; }

    public void setIndexProvider(IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        if (indexView != null) removeView(indexView);
        indexView = indexProvider == null ? null : indexProvider.initialView(getContext());
        if (indexView != null) addView(indexView);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public void show(List<Uri> urlList, int initPos) {
        dataList.clear();
        dataList.addAll(urlList);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(initPos, false);
        setVisibility(VISIBLE);
        if (indexProvider != null) indexProvider.onPageChanged(this, pager.getCurrentItem(), dataList);
    }

    public int getDisplayingPosition() { return pager.getCurrentItem(); }

    /** Closes the watcher; false when it was not showing. */
    public boolean handleBackPressed() {
        if (getParent() == null || getVisibility() != VISIBLE) return false;
        dismiss();
        return true;
    }

    private void dismiss() {
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
