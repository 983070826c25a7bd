/*
 * Decorates a RecyclerView on every draw pass. It first clears the border background from each
 * attached row's CV image, then borders one row and records that row's layout position in the
 * static decoratedCvPos. With one child that child is chosen; with two, the first child if it sits
 * at position 0, else the second; with three or more, the second child.
 * smoothScrollToRedBorderedCv scrolls to the recorded position only when it differs from the last
 * one scrolled to.
 */
package tr.com.jalratro.globalcv.view.helper;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tr.com.jalratro.globalcv.R;

public class RedBorderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Static, so the value is shared by all instances and rewritten on every draw pass.
     */
    public static int decoratedCvPos;
    /**
     * Starts at 1, so the first scroll happens only if decoratedCvPos is something other than 1.
     */
    public int cvLastPosition = 1;
    final Activity activity;
    final RecyclerView recyclerView;
    /**
     * Not set by the constructor; header and text must be assigned before setFreeText or
     * setPremiumText is called.
     */
    TextView header;
    TextView text;

    public RedBorderItemDecoration(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // Every attached child must contain selectDesignRow_imgCv, since the result is used
        // without a null check.
        for (int j = 0; j < parent.getChildCount(); j++) {
            ImageView imgView = parent.getChildAt(j).findViewById(R.id.selectDesignRow_imgCv);
            imgView.setBackgroundResource(R.drawable.no_border);
        }


        for (int i = 0; i < parent.getChildCount(); i++) {
            View cardView = parent.getChildAt(i);
            ImageView imgView = cardView.findViewById(R.id.selectDesignRow_imgCv);

            if (parent.getChildCount() == 2) {
                // If child 0 is at position 0, it is bordered on the first pass. Otherwise the
                // index becomes 1, and the second child is bordered on the next pass.
                int borderedChildIndex = parent.getChildLayoutPosition(cardView) == 0 ? 0 : 1;

                if (i == borderedChildIndex) {
                    imgView.setBackgroundResource(R.drawable.border);
                    decoratedCvPos = parent.getChildLayoutPosition(cardView);
                    return;
                }

            } else if (parent.getChildCount() == 1) {
                if (i == 0) {
                    imgView.setBackgroundResource(R.drawable.border);
                    decoratedCvPos = parent.getChildLayoutPosition(cardView);
                    return;
                }
            } else {
                // Three or more attached children: the second one (index 1) is bordered.
                if (i == 1) {
                    decoratedCvPos = parent.getChildLayoutPosition(cardView);
                    imgView.setBackgroundResource(R.drawable.border);
                    return;
                }
            }
        }
    }

    public void setFreeText() {
        header.setText("");
        text.setText(R.string.scroll_to_the_right_to_see_eye_catching);
        smoothScrollToRedBorderedCv();
    }

    public void setPremiumText() {
        header.setText(R.string.get_the_premium_look);
        text.setText(R.string.take_the_advantage_of_editing_and_redownloading);
        smoothScrollToRedBorderedCv();
    }

    public void smoothScrollToRedBorderedCv() {
        // Stops repeated calls from restarting a scroll to the same position.
        if (cvLastPosition != decoratedCvPos) {
            cvLastPosition = decoratedCvPos;
            recyclerView.smoothScrollToPosition(decoratedCvPos);
        }
    }

}
