package com.valnovik.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aspsine.irecyclerview.RefreshTrigger;
import com.valnovik.device.R;

/**
 * A pull-to-refresh header for IRecyclerView that spins its logo around the Y axis as the header
 * is pulled. onStart records the header height, each onMove turns the pull distance into a
 * fraction of a full turn, and onReset puts the logo back facing forward. Only the logo image is
 * changed by the refresh callbacks.
 */
public class BatVsSupperHeaderView extends FrameLayout implements RefreshTrigger{

    private ImageView batImage,supermanImage, logoImage;

    /**
     * This is set from the header height in onStart. It is the divisor in onMove, so onStart must
     * run before any move is drawn.
     */
    private int maxDistance;

    public BatVsSupperHeaderView(Context context) {
        this(context,null);
    }

    public BatVsSupperHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BatVsSupperHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached to this FrameLayout as its root, so findViewById can find its
        // children right away.
        inflate(context, R.layout.layout_irecyclerview_bat_vs_supper_refresh_header_view,this);
        batImage = (ImageView) findViewById(R.id.ivBatMan);
        supermanImage = (ImageView) findViewById(R.id.ivSuperMan);
        logoImage = (ImageView)findViewById(R.id.imageView);
    }



    @Override
    public void onRefresh() {}

    @Override
    public void onMove(boolean finished, boolean automatic, int moved) {

        if(!finished) {
            // A pull equal to the header height is one full turn: with moved 60 and maxDistance
            // 120, the logo turns 180 degrees. The rotation is computed the same way whether or
            // not the move has finished.
            logoImage.setRotationY((float)moved/maxDistance*360);
        }else
            logoImage.setRotationY((float)moved/maxDistance*360);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {}

    @Override
    public void onReset() {
        // This clears the rotation left by the last move, so the next pull starts from 0 degrees.
        logoImage.setRotationY(0f);
    }

    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        maxDistance = headerHeight;
    }
}
