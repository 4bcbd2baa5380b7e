/*
 * Stand-in for Luban (top.zibin.luban, not served by any registry), the image compressor.
 * launch() compresses each loaded file on a background thread: files the filter rejects, and files
 * not larger than ignoreBy KB, come back as they are; the others are decoded with BitmapFactory
 * (inSampleSize halving until the long side is under 1280 px), turned upright by their EXIF
 * orientation, and written as JPEG (quality 60) to the target dir (default: the app cache dir).
 * onStart / onSuccess(File) / onError(Throwable) are posted to the main thread, as Luban does;
 * get() compresses them on the calling thread instead and returns the results.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Luban {

    /** 压缩后长边的上限(像素) */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "luban");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** 不压缩的阈值(KB) */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (files.isEmpty()) {
                post(new NullPointerException("image file cannot be null"), null, false);
                return;
            }
            for (final File file : new ArrayList<>(files)) {
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        post(null, null, true);
                        try {
                            post(null, compress(file), false);
                        } catch (Throwable e) {
                            post(e, null, false);
                        }
                    }
                });
            }
            files.clear();
        }

        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File file : files) {
                results.add(compress(file));
            }
            files.clear();
            return results;
        }

        private void post(final Throwable error, final File result, final boolean start) {
            if (listener == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (start) {
                        listener.onStart();
                    } else if (error != null) {
                        listener.onError(error);
                    } else {
                        listener.onSuccess(result);
                    }
                }
            });
        }

        private File compress(File file) throws IOException {
            if (file == null || !file.exists()) {
                throw new FileNotFoundException(file == null ? "null" : file.getPath());
            }
            String path = file.getPath();
            if (predicate != null && !predicate.apply(path)) {
                return file;
            }
            if (ignoreBy > 0 && file.length() <= ((long) ignoreBy << 10)) {
                return file;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // The long side is halved until it is at most 1280 px, so a 4000 px side gets sample
            // size 4 (1000 px). Luban proper computes its sample size from the image's aspect
            // ratio instead.
            while (longSide / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode image: " + path);
            }
            bitmap = rotate(bitmap, path);

            // With no target dir, the output goes straight into the app cache dir. Luban proper
            // writes into a luban_disk_cache folder inside it.
            File dir = TextUtils.isEmpty(targetDir) ? context.getCacheDir() : new File(targetDir);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create dir: " + dir);
            }
            File out = new File(dir, "luban_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            } finally {
                fos.close();
                bitmap.recycle();
            }
            return out;
        }

        /** 按 EXIF 方向把图片转正 */
        private static Bitmap rotate(Bitmap bitmap, String path) {
            int degree;
            try {
                int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                degree = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            } catch (IOException e) {
                degree = 0;
            }
            if (degree == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        }
    }
}
