/*
 * Adapts ItemTouchHelper's callbacks to a three-method contract that the list adapter implements.
 * A vertical drag is reported as a move from one adapter position to another. Any non-idle state
 * change passes the picked row to onRowSelected. When the helper releases a row, clearView
 * forwards it to onRowClear.
 */
package tr.com.jalratro.globalcv.view.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for the list screens: rows move up and down on a long press, swiping does
 * nothing, and the contract hears each move and, once, the end of the drag.
 */
public class RecyclerRowMoveCallBack extends ItemTouchHelper.Callback {

    private final RecyclerViewRowTouchHelperContract touchHelperContract;

    public RecyclerRowMoveCallBack(RecyclerViewRowTouchHelperContract touchHelperContract) {
        this.touchHelperContract = touchHelperContract;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags are UP|DOWN and swipe flags are 0, so the helper never starts a swipe and
        // onSwiped stays empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        touchHelperContract.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells the helper the move happened, so it keeps swapping with further
        // targets during the same drag. The contract is expected to have moved the item in its
        // data and notified the adapter.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The state goes back to idle when the drag ends, and this check skips that state. The row
        // is therefore only reported when it is picked up.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            touchHelperContract.onRowSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // super runs first so the helper restores the row's default appearance before the contract
        // reacts to the end of the drag.
        touchHelperContract.onRowClear(viewHolder);
    }

    public interface RecyclerViewRowTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(RecyclerView.ViewHolder viewHolder);

        void onRowClear(RecyclerView.ViewHolder viewHolder);
    }
}
