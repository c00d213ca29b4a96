/*
 * Supplies banner pages as full-size ImageViews and loads each URL with Glide. With disk caching
 * on, the URL minus its signature query becomes a stable key, and SPUtils remembers the first full
 * URL seen for that key. That URL's file is then looked up in Glide's disk cache, so later binds
 * can load the local file even when the signed URL has changed. Any failure on that path falls
 * back to a plain load.
 */
package com.ht.cicoapp.adapter;

import com.bumptech.glide.load.model.GlideUrl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.autonavi.base.amap.mapcore.tools.GLFileUtil;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.List;

import app.util.DataCacheKey;

import com.bumptech.glide.signature.EmptySignature;

import com.bumptech.glide.disklrucache.DiskLruCache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

/**
 * An adapter to show the banner image
 * */
public class BannerImageAdapter extends BannerAdapter<String, BannerImageHolder> {
    /**
     * Drawable resources shown while an image loads and when it fails; both are passed to every
     * request.
     */
    public int placeholderRes;
    public int errorRes;
    public Context context;
    /**
     * When false, onBindView always takes the plain load path. The four-argument constructor sets
     * it to false.
     */
    public boolean useDiskCache;
    public BannerImageAdapter(Context context, List<String> datas, int placeholderRes, int errorRes) {
        super(datas);
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        this.context = context;
        useDiskCache = false;
    }

    public BannerImageAdapter(Context context, List<String> datas, int placeholderRes, int errorRes, boolean useDiskCache) {
        super(datas);
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        this.context = context;
        this.useDiskCache = useDiskCache;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        if (!useDiskCache) {
            loadImage(holder, data);
            return;
        }
        //banner图是否使用磁盘缓存
        try {
            // key: the URL without its signature query
            String key = data.substring(0, data.indexOf("?X-Amz-Algorithm="));

            boolean exists = false;


            // The stored value is the full URL saved when this key was first seen. The lookup uses
            // it because getCachedFile builds its key from the exact URL, and the current signed
            // URL may differ.
            String tempUrl = SPUtils.getInstance().getString(key, null);
            if (tempUrl != null && getCachedFile(tempUrl) != null) {
                exists = true;
            } else {
                exists = false;
            }
            File file = null;
            if (exists) {
                file = getCachedFile(tempUrl);
            }


            // 如果读取不到则去下载
            com.bumptech.glide.RequestBuilder<Drawable> kk = Glide.with(context).load(exists ? file : data).placeholder(placeholderRes).error(errorRes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            kk.into(holder.imageView);

            if (!exists) {
                // The key is written only when no cached file was found, so the first URL for a
                // key is kept. If that file is later evicted, the stored URL is replaced by the
                // current one.
                SPUtils.getInstance().put(key, data);
            }


        } catch (Exception e) {
            // Also reached when the URL has no such query: indexOf returns -1, substring throws,
            // and the image is loaded directly without touching SPUtils.
            loadImage(holder, data);
        }
    }

    public final void loadImage(BannerImageHolder holder, String data) {
        com.bumptech.glide.RequestBuilder<Drawable> k = Glide.with(context).load(data).placeholder(placeholderRes).error(errorRes);
        k.into(holder.imageView);
    }

    public void setDatas(List<String> datas){
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the file for url in Glide's disk cache, or null for a null url, a cache miss or any
     * error. It rebuilds the key from a GlideUrl with an empty signature and hashes it with
     * SafeKeyGenerator. It then opens the cache in image_manager_disk_cache with a 100000000-byte
     * limit and closes it again before returning.
     */
    public File getCachedFile(String url) {
        if (url == null) {
            return null;
        } else {
            DataCacheKey cacheKey = new DataCacheKey(
                    new GlideUrl(url),
                    EmptySignature.obtain()
            );
            // cache key
            String key = new SafeKeyGenerator().getSafeKey(cacheKey);
            try {
                // init cache utils
                File cacheDir = GLFileUtil.getCacheDir(context);
                DiskLruCache cache = DiskLruCache.open(new File(cacheDir, "image_manager_disk_cache"), 1, 1,
                        100000000);
                try {
                    File file = null;
                    // find cache file
                    DiskLruCache.Value snapshot = cache.get(key);
                    if (snapshot != null) {
                        file = snapshot.getFile(0);
                    }

                    return file;
                } finally {
                    cache.close();
                }
            } catch (Exception ex) {}
        }
        return null;
    }
}
