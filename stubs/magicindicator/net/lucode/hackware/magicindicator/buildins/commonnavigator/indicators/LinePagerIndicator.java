// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators):
// a rounded line under the selected title that follows the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors;
    private float lineHeight;
    private float roundRadius;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; invalidate(); }
    public void setColors(Integer... colors) { this.colors = Arrays.asList(colors); invalidate(); }
    public float getLineHeight() { return lineHeight; }
    public float getRoundRadius() { return roundRadius; }
    public List<Integer> getColors() { return colors; }
    public RectF getLineRect() { return lineRect; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty() || position < 0 || position >= positions.size()) return;
        PositionData current = positions.get(position);
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        lineRect.left = current.mLeft + (next.mLeft - current.mLeft) * offset;
        lineRect.right = current.mRight + (next.mRight - current.mRight) * offset;
        lineRect.bottom = getHeight();
        lineRect.top = getHeight() - lineHeight;
        // Only the first colour is ever used, unlike the library, which picks colours by position,
        // cycling through the list, and blends the current and next colour with
        // ArgbEvaluatorHolder by the scroll offset.
        Integer color = colors == null || colors.isEmpty() ? null : colors.get(0);
        if (color != null) paint.setColor(color);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
