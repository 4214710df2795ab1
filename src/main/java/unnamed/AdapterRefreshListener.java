/*
 * Routes clicks from views in a GalleryActivity, held in obj, to one of four actions chosen by the
 * kind given at construction. Kind 0 goes back, and kinds 1 and 2 both pass the activity to
 * publishFinalBitmap. Kind 3 swaps which adapter the thumbnail list shows.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.effect.view.GalleryActivity;
import app.resources.ids.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshListener implements View.OnClickListener {
    /**
     * Fixed selector for the action; values outside 0 to 3 reach the default branch.
     */
    public final int kind;
    public final Object obj;

    public AdapterRefreshListener(int input0, Object input1) {
        kind = input0;
        obj = input1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((GalleryActivity) this.obj).onBackPressed();
                break;
            }
            case 1: {
                GalleryActivity.publishFinalBitmap((GalleryActivity) this.obj);
                break;
            }
            case 2: {
                GalleryActivity.publishFinalBitmap((GalleryActivity) this.obj);
                break;
            }
            case 3: {
                // Toggles between the two adapters. If the list shows the primary adapter it gets
                // the secondary one, and any other adapter, including none, is replaced by the
                // primary one. Intrinsics.areEqual is a null-tolerant equals.
                if (Intrinsics.areEqual(((RecyclerView) ((GalleryActivity) this.obj).findCachedViewById(ResourceIds.thumbnailList)).getAdapter(), GalleryActivity.getAdapter(((GalleryActivity) this.obj)))) {
                    ((RecyclerView) ((GalleryActivity) this.obj).findCachedViewById(ResourceIds.thumbnailList)).setAdapter(GalleryActivity.getSecondaryAdapter(((GalleryActivity) this.obj)));
                } else {
                    ((RecyclerView) ((GalleryActivity) this.obj).findCachedViewById(ResourceIds.thumbnailList)).setAdapter(GalleryActivity.getAdapter(((GalleryActivity) this.obj)));
                }
                break;
            }
            default: {
                // throw null raises a NullPointerException for an unknown kind.
                throw null;
            }

        }
    }

}
