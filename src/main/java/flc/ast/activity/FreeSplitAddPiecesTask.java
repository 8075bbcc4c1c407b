/*
 * Runnable that takes the mBmpList bitmaps of the FreeSplitActivity reached through its
 * LoadCallback owner and adds them to myPuzzleView as puzzle pieces.
 */
package flc.ast.activity;

public class FreeSplitAddPiecesTask implements Runnable {
    public final FreeSplitActivity.LoadCallback owner;

    public FreeSplitAddPiecesTask(FreeSplitActivity.LoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.mDataBinding.myPuzzleView.addPieces(owner.activity.mBmpList);
    }
}
