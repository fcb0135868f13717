// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator): a row of dots, one per
// item of a RecyclerView, with the item nearest the list's centre highlighted as it scrolls.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures one dot per adapter item and, on every RecyclerView scroll callback, redraws with the
 * child nearest the list's centre highlighted, requesting a new measure when the item count has
 * changed.
 */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize, spacing;
    private RecyclerView recyclerView;
    private int count;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dot size, spacing and colours are fixed here and attrs goes unread, unlike the library,
        // which reads them from XML attributes.
        dotSize = 6 * density;
        spacing = 8 * density;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // RecyclerView also reports onScrolled(0, 0) after each layout, so data changes arrive here too.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (itemCount() != count) requestLayout();
                invalidate();
            }
        });
        requestLayout();
    }

    private int itemCount() {
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    /** The adapter position of the child whose centre is nearest the list's centre. */
    private int currentPosition() {
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        float centerX = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - centerX);
            int position = recyclerView.getChildAdapterPosition(child);
            if (distance < bestDistance && position != RecyclerView.NO_POSITION) {
                bestDistance = distance;
                best = position;
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        count = itemCount();
        int width = (int) Math.ceil(count * dotSize + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        count = itemCount();
        if (count == 0) return;
        int current = currentPosition();
        float total = count * dotSize + (count - 1) * spacing;
        float x = (getWidth() - total) / 2f + dotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#1565C0") : Color.parseColor("#C5CAD3"));
            canvas.drawCircle(x, y, dotSize / 2f, paint);
            x += dotSize + spacing;
        }
    }
}
