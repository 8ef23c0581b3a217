/*
 * Runs a grid of up to max images: the chosen images, followed by a trailing add cell while the
 * count is below max. Tapping the add cell asks for storage permission and then opens a
 * multi-picker limited to the remaining slots. Each picked file is added straight away, compressed
 * with Luban and uploaded with OkGo. The cell shows a loading animation and no delete button until
 * the upload succeeds; the bean then receives its server URL and is marked complete. Tapping an
 * image opens the gallery, and delete asks for confirmation before removing the item. mContext is
 * set only in onCreateViewHolder, so the pickers and dialogs depend on at least one view having
 * been created.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.FileBean;
import com.cyvirex.selltogether.bean.PictureSelectionBean;
import com.cyvirex.selltogether.dialog.HintConfirmDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.PermissionInterceptor;
import com.cyvirex.selltogether.view.SquareImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PictureSelectionAdapter extends RecyclerView.Adapter<PictureSelectionAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's own list, so adds and removes made here are
     * seen by the caller.
     */
    private ArrayList<PictureSelectionBean> mDatas = new ArrayList<>();
    /**
     * Limits the number of cells and sets how many more images the picker may select.
     */
    private int max = 0;
    /**
     * When this is -1 the add cell uses icon_photo; otherwise it uses this resource.
     */
    private int defaultImg = -1;
    /**
     * Taken from the parent in onCreateViewHolder. Binding, the listener, compression and upload
     * all use it.
     */
    private Context mContext;

    public PictureSelectionAdapter(ArrayList<PictureSelectionBean> datas, int max, int defaultImg) {
        this.mDatas = datas;
        this.max = max;
        this.defaultImg = defaultImg;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        mContext = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.image.setVisibility(View.VISIBLE);
        // The index one past the end is the add cell. It exists only when getItemCount returned
        // size + 1.
        if (position == mDatas.size()) {
            if (position == mDatas.size() && mDatas.size() == max) {
                holder.image.setVisibility(View.GONE);
            }

            holder.ivLoading.setVisibility(View.GONE);
            // A recycled holder may still have an image request pending. Clearing it stops that
            // load from later replacing the add icon.
            Glide.with(mContext).clear(holder.image);
            if (defaultImg != -1) {
                holder.image.setImageResource(defaultImg);
            } else {
                holder.image.setImageResource(R.mipmap.icon_photo);
            }
            holder.showDelete.setVisibility(View.GONE);
        } else {
            holder.showDelete.setVisibility(View.VISIBLE);
            // Prefers the local path while the file is still uploading and falls back to the
            // server URL, for example for items passed in from the caller.
            String imgUrl = mDatas.get(position).getImgPath();
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = mDatas.get(position).getImgUrl();
            }
            Glide.with(mContext).load(imgUrl).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bg_img_default)).into(holder.image);
            // The loading animation is loaded on every bind, and its visibility shows whether the
            // upload has finished.
            Glide.with(mContext).load(R.drawable.photo_load).into(holder.ivLoading);
            // isComplete becomes true only when the upload succeeds, so failed or pending items
            // keep the spinner and cannot be deleted.
            if (mDatas.get(position).isComplete()) {
                holder.ivLoading.setVisibility(View.GONE);
                holder.showDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivLoading.setVisibility(View.VISIBLE);
                holder.showDelete.setVisibility(View.GONE);
            }
        }

        // The position is captured at bind time. Because every change calls notifyDataSetChanged,
        // all rows rebind and get fresh positions.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            }
        });

        holder.showDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For max 9, three images give 4 cells (one add cell), nine give 9, and eleven give 9,
        // which hides the two extra items.
        if (mDatas.size() < max) {
            return mDatas.size() + 1;
        } else if (mDatas.size() > max) {
            return max;
        } else {
            return mDatas.size();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        SquareImageView image;
        ImageView showDelete, ivLoading;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SquareImageView) itemView.findViewById(R.id.image);
            showDelete = itemView.findViewById(R.id.show_delete);
            ivLoading = itemView.findViewById(R.id.photo_load);
        }
    }

    /**
     * This default handler is set on construction, so the null checks in the click handlers pass
     * unless the field is replaced.
     */
    ImageClickListener listener = new ImageClickListener() {
        @Override
        public void onImageClick(int position) {
            if (position == mDatas.size()) {
                // Requests MANAGE_EXTERNAL_STORAGE through an interceptor that shows the storage
                // explanation string. The picker opens only when every requested permission is
                // granted.
                XXPermissions.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor(mContext.getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    showPickerDialog();
                                }
                            }
                        });
            } else {
                // The gallery gets the local path, or the uploaded URL when no path is set, as
                // onBindViewHolder does.
                ArrayList<String> mList = new ArrayList<>();
                for (PictureSelectionBean bean : mDatas) {
                    mList.add(TextUtils.isEmpty(bean.getImgPath()) ? bean.getImgUrl() : bean.getImgPath());
                }
                Album.gallery(mContext)
                        .checkedList(mList)
                        .currentPosition(position)
                        .checkable(false)
                        .widget(
                                Widget.newDarkBuilder(mContext)
                                        .title("查看大图")
                                        .statusBarColor(Color.WHITE)
                                        .build()
                        )
                        .start();
            }
        }

        @Override
        public void onDeleteClick(int position) {
            // Nothing changes until OK is pressed, and dismissing the dialog any other way keeps
            // the image.
            final HintConfirmDialog dialog = new HintConfirmDialog(mContext, "确认删除图片吗?", "");
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position bound to the row. The dialog is dismissed only after
                    // the list is redrawn.
                    mDatas.remove(position);
                    notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    public interface ImageClickListener {
        void onImageClick(int position);

        void onDeleteClick(int position);
    }


    public void showPickerDialog() {
        // Only the free slots can be picked. For example, max 9 with 3 items allows 6 more.
        Album.image(mContext)
                .multipleChoice()
                .selectCount(max - mDatas.size())
                .columnCount(4)
                .widget(
                        Widget.newLightBuilder(mContext)
                                .statusBarColor(Color.WHITE)
                                .toolBarColor(Color.WHITE)
                                .navigationBarColor(Color.WHITE)
                                .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        for (int i = 0, size = result.size(); i < size; i++) {
                            String imgUrl = result.get(i).getPath();
                            // The id is the current time in milliseconds, written as a string.
                            String id = System.currentTimeMillis() + "";
                            PictureSelectionBean bean = new PictureSelectionBean();
                            bean.setImgPath(imgUrl);
                            bean.setId(id);
                            // Compression and upload finish later. Until then the new bean is
                            // incomplete, so its cell shows the spinner.
                            compress(bean);
                            mDatas.add(bean);
                        }
                        // The list is redrawn once, after every picked file has been added.
                        notifyDataSetChanged();
                    }
                })
                .start();
    }

    /**
     * Compressed output goes to the app's path, and files under 100 KB are left as they are. On
     * error the item is removed from the list.
     */
    public void compress(final PictureSelectionBean bean) {
        // A successful compression hands the file on to uploadFile, so the upload always sends the
        // compressed copy.
        Luban.with(mContext)
                .load(bean.getImgPath())                                   // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(CommonUtilMJF.getPath(mContext))                        // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is stored on the bean because uploadFile reads it
                        // from there.
                        bean.setFile(file);
                        uploadFile(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removes by object rather than index, because positions may have shifted
                        // since compression began.
                        mDatas.remove(bean);
                        notifyDataSetChanged();
                    }
                }).launch();
    }

    public void uploadFile(final PictureSelectionBean bean) {
        // Form fields: ResNameType is "9" and Filedata carries the compressed file as the upload
        // part.
        HttpParams params = new HttpParams();
        params.put("ResNameType", "9");
        params.put("Filedata", bean.getFile());

        // Tags the request with this adapter, so OkGo can cancel all of this adapter's uploads by
        // that tag.
        OkGo.<BaseResult<FileBean>>post(Api.getUrlFilter("/server/Common/UploadFile"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<FileBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<FileBean>> response) {
                        // Only a non-null data payload completes the item. Otherwise the cell
                        // keeps its spinner and no delete button.
                        if (response.body().getData() != null) {
                            bean.setImgUrl(response.body().getData().getFullUrlPath());
                            bean.setComplete(true);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

}
