// Stand-in for MagicIndicator's TriangularPagerIndicator: a line along the bottom with a triangle
// under the centre of the selected tab, moving with the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the tab views and reported scroll state; each draw paints a full-width bottom bar plus a
 * triangle slid from the current tab's centre toward the next by the scroll fraction, and draws
 * nothing when no tab exists there.
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<View> titles = Collections.emptyList();
    private int position;
    private float offset;
    private int lineColor;

    public TriangularPagerIndicator(Context context) {
        super(context);
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || position < 0 || position >= titles.size()) return;
        float density = getResources().getDisplayMetrics().density;
        float lineHeight = 3 * density, triangleHeight = 8 * density, triangleWidth = 14 * density;
        View current = titles.get(position);
        float x = (current.getLeft() + current.getRight()) / 2f;
        if (offset > 0f && position + 1 < titles.size()) {
            View next = titles.get(position + 1);
            x += ((next.getLeft() + next.getRight()) / 2f - x) * offset;
        }
        float bottom = getHeight();
        paint.setColor(lineColor);
        canvas.drawRect(0, bottom - lineHeight, getWidth(), bottom, paint);
        path.reset();
        path.moveTo(x - triangleWidth / 2, bottom - lineHeight);
        path.lineTo(x, bottom - lineHeight - triangleHeight);
        path.lineTo(x + triangleWidth / 2, bottom - lineHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}
