/*
 * Binds each Item row by flushing the row's data binding and loading the item's url into the row's
 * image view through the application's image loader.
 */
package galvator.adpter;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseBindHolder;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;
import com.yx.paopao.R;

import java.util.List;

import galvator.bean.Item;

public class ItemAdapter extends BaseBindAdapter<Item> {
    public ItemAdapter(int layoutResId, @Nullable List<Item> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder pholder, Item item, int pos) {
        // The holder must be a BaseBindHolder or this cast throws; executePendingBindings applies
        // queued binding changes now instead of waiting for the next frame.
        ViewDataBinding binder = ((BaseBindHolder) pholder).getBinding();
        binder.executePendingBindings();

        ImageView iv = pholder.findViewById(R.id.image);
        BaseApplication.get().getMainComponent()
                .imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(item.url)
                .imageView(iv)
                .build());
    }
}
