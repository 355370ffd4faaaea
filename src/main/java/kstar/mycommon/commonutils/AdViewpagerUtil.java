/*
 * Builds a banner from image resource ids: one ImageView page per image, one dot per image, and a
 * page listener that whitens the dot of the selected page. A Handler runnable advances the pager
 * every LOOP_DELAY ms and reposts itself until stopLoopViewPager removes it. Looping starts only
 * when startLoopViewPager is called.
 */
package kstar.mycommon.commonutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Banner: shows the images in the pager, one dot per image in the dot row (the current one
 * white), and while looping moves to the next image every few seconds.
 */
public class AdViewpagerUtil {
    /**
     * Milliseconds between automatic page changes.
     */
    private static final int LOOP_DELAY = 3000;
    private final ViewPager viewPager;
    private final LinearLayout dotLayout;
    private final Handler handler = new Handler();
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last page: with 3 images, page 2 moves to 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
            // Reposts itself, so looping continues until the callbacks are removed.
            handler.postDelayed(this, LOOP_DELAY);
        }
    };

    /**
     * @param dotSize   radius of a dot, in dp
     * @param dotOffset space between two dots, in dp
     */
    public AdViewpagerUtil(final Context context, ViewPager viewPager, LinearLayout dotLayout,
                           int dotSize, int dotOffset, final Integer[] images) {
        this.viewPager = viewPager;
        this.dotLayout = dotLayout;
        float density = context.getResources().getDisplayMetrics().density;
        dotLayout.removeAllViews();
        for (int i = 0; i < images.length; i++) {
            View dot = new View(context);
            // The dot's diameter is twice dotSize, converted from dp: 4 dp at density 2 gives
            // 16px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (dotSize * 2 * density), (int) (dotSize * 2 * density));
            // Half the offset on each side puts a full offset between neighbours: 10 dp at density
            // 2 gives 10px per side and 20px between dots.
            params.setMargins((int) (dotOffset * density / 2), 0, (int) (dotOffset * density / 2), 0);
            dotLayout.addView(dot, params);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(images[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        // No page-change event fires for the first page, so its dot is set here.
        showDot(0);
    }

    private void showDot(int position) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            // Each dot gets its own drawable, coloured white only at the selected position.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? Color.WHITE : Color.GRAY);
            dotLayout.getChildAt(i).setBackgroundDrawable(drawable);
        }
    }

    public void startLoopViewPager() {
        // Removing first keeps repeated starts from posting several loops at once.
        handler.removeCallbacks(loop);
        handler.postDelayed(loop, LOOP_DELAY);
    }

    public void stopLoopViewPager() {
        handler.removeCallbacks(loop);
    }
}
