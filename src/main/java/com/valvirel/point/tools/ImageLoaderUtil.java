/*
 * Wraps one Universal Image Loader instance for the app: the first getInstance call configures
 * that shared loader with memory and disk caches, and the instance methods then display images in
 * ImageView containers. Each display call builds options from drawable names and chooses rounded
 * or plain display by a radius. The rounded and plain methods complete URLs through
 * UrlSplicingTool and keep blank URLs away from the loader, only swapping in a local head image
 * for one placeholder name. getPath and removeCash read and clear the same shared caches.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.constant.Constants;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.io.IOException;

public class ImageLoaderUtil {

    private static ImageLoaderUtil loaderUtil;
    /**
     * Every instance method reads this; the only instance comes from getInstance, which runs
     * loadData first, so it is set whenever those methods run.
     */
    private static ImageLoader imageLoader;

    private ImageLoaderUtil() {

    }
    //获取单例
    public static ImageLoaderUtil getInstance() {
        // The first call configures the global loader before creating the instance, using the
        // application context rather than a caller's.
        if (loaderUtil == null) {
            Context context = BaseApplication.getInstance().getApplicationContext();
            loadData(context);
            loaderUtil = new ImageLoaderUtil();
        }
        return loaderUtil;
    }
    /**
     * 配置加载图片的相关参数
     */
    private DisplayImageOptions setAllDisplayImageOptions(Context context, String imgOnFail, String imgLoading, String imgDefault, int radius) {
        int loadingImageID;   //图片加载时显示的图片
        int errorImageID;     //图片加载失败时显示的图片
        int defaultImageID;   //空地址时显示的默认图片

        DisplayImageOptions options;

        // Names are looked up as drawables in Constants.packageName, and getIdentifier returns 0
        // for a name it cannot find. Every caller here passes the same name for the fail, loading
        // and empty states.
        errorImageID = context.getResources().getIdentifier(imgOnFail, "drawable", Constants.packageName);
        loadingImageID = context.getResources().getIdentifier(imgLoading, "drawable", Constants.packageName);
        defaultImageID = context.getResources().getIdentifier(imgDefault, "drawable", Constants.packageName);

        // Any positive radius gives stretched, RGB_565, rounded-corner display; zero or less gives
        // unscaled images with a fade of zero duration.
        if (radius > 0) {
            //优先显示进度和配置加载图片相关
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
                    .showImageOnFail(errorImageID)              //设置图片加载/解码过程中错误时候显示的图片
                    .showImageForEmptyUri(defaultImageID)       //设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnLoading(loadingImageID)         //设置图片在下载期间显示的图片
                    .cacheOnDisc(true)                          //设置下载的图片是否缓存在SD卡中
                    .considerExifParams(true)                   //启用EXIF和JPEG图像格式
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)        //设置图片的解码配置
                    .displayer(new RoundedBitmapDisplayer(radius)) // 是否设置为圆角，弧度为多少
                    .build();
        } else {
            //优先显示进度和配置加载图片相关
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
                    .showImageOnFail(errorImageID)              //设置图片加载/解码过程中错误时候显示的图片
                    .showImageForEmptyUri(defaultImageID)       //设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnLoading(loadingImageID)         //设置图片在下载期间显示的图片
                    .cacheOnDisc(true)                          //设置下载的图片是否缓存在SD卡中
                    .imageScaleType(ImageScaleType.NONE)
                    .considerExifParams(true)                   //启用EXIF和JPEG图像格式
                    .displayer(new FadeInBitmapDisplayer(0))    //是否图片加载好后渐入的动画时间
                    .build();
        }

        return options;
    }
    /**
     * @param imageUrl                图片的完整的URL地址--圆角
     * @param context                 传递上下文
     * @param imgvImage               加载显示的ImageView容器
     * @param imgDefault              加载默认图片
     */
    public void initImageRound(Context context, String imageUrl, ImageView imgvImage, String imgDefault) {
        if (StringUtil.isNotBlank(imageUrl)) {
            String url = UrlSplicingTool.getInstance().splicingImageUrl(imageUrl);
            // 720 is passed as the radius, so the rounded branch of setAllDisplayImageOptions is
            // the one used here.
            imageLoader.displayImage(url, imgvImage,
                    setAllDisplayImageOptions(context, imgDefault, imgDefault, imgDefault, 720));
        } else {
            // Only the name me_default_head sets an image, the mipmap user head; any other name
            // leaves the view showing whatever it had.
            switch (imgDefault){
                case "me_default_head":
                    imgvImage.setImageResource(R.mipmap.user_head);
                    break;
                default:

                    break;
            }
        }
    }
    /**
     * @param imageUrl                图片的完整的URL地址--直角
     * @param context                 传递上下文
     * @param imgvImage               加载显示的ImageView容器
     * @param imgDefault              加载默认图片
     */
    public void initImageNoRound(Context context, String imageUrl, ImageView imgvImage, String imgDefault) {
        if (StringUtil.isNotBlank(imageUrl)) {
            String url = UrlSplicingTool.getInstance().splicingImageUrl(imageUrl);
            // Radius 0 selects the plain, unscaled options.
            imageLoader.displayImage(url, imgvImage,
                    setAllDisplayImageOptions(context, imgDefault, imgDefault, imgDefault, 0));
        } else {
            switch (imgDefault){
                case "me_default_head":
                    imgvImage.setImageResource(R.mipmap.user_head);
                    break;
            }
        }
    }
    /**
     * @param imageUrl                图片的完整的URL地址--默认图片
     * @param context                 传递上下文
     * @param imgvImage               加载显示的ImageView容器
     */
    public void initImage(Context context, String imageUrl, ImageView imgvImage){
        // Delegates with ic_default as the fail, loading and empty-URI drawable.
        initImage(context, imageUrl, imgvImage, "ic_default");
    }

    public void initImage(Context context, String imageUrl, ImageView imgvImage, String imgDefault){
        // Unlike the methods above, the URL is used as given, without UrlSplicingTool, and only
        // null is skipped, so an empty string still reaches the loader and gets the empty-URI
        // image.
        if (imageUrl!= null){
            imageLoader.displayImage(imageUrl, imgvImage, setAllDisplayImageOptions(context, imgDefault, imgDefault, imgDefault, 0));
        }
    }

    /**
     * 根据URl获取已下载的图片缓存路径
     */
    public String getPath(String uri) {
        // The key must be the exact string given to displayImage, which for the rounded and plain
        // methods is the spliced URL, not the one the caller passed in. When no cached file
        // exists, the result is an empty string rather than null.
        File file = imageLoader.getDiscCache().get(uri);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return "";
    }

    private static void loadData(Context context) {
        // 4 MB of memory (4,194,304 bytes) and 50 MB on disk (52,428,800 bytes).
        int memoryCacheSize = 1024 * 1024 * 4;
        int discCacheSize = 1024 * 1024 * 50;
        imageLoader = ImageLoader.getInstance();
        // Without a disc cache the loader makes its own, limited to the same size.
        LruDiscCache discCache = null;
        try {
            discCache = new LruDiscCache(new File(FileSystemManager.getCacheImgFilePath(context)), new Md5FileNameGenerator(), discCacheSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .threadPoolSize(4)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(memoryCacheSize))      //启用内存缓存
                .discCacheSize(discCacheSize)
                .memoryCacheExtraOptions(480, 800)                     //内存将被缓存预期图片的最大的尺寸
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator()) //MD5的命名文件
                .tasksProcessingOrder(QueueProcessingType.LIFO)         //反向顺序执行，即后进先出
                .discCache(discCache)
                .build();
        imageLoader.init(configuration);
    }

    //清除内存中已缓存的图片
    public void removeCash() {
         // Only the memory cache is cleared; files in the disk cache stay and later loads can be
         // served from them.
         imageLoader.clearMemoryCache();
    }
}
