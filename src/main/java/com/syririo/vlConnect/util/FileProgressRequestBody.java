/*
 * Uploads a file as an OkHttp request body, streaming it in 2048-byte chunks and reporting
 * progress to UploadCallbacks on the main thread. writeTo reads each chunk and writes it to the
 * sink. It then posts a ProgressUpdater carrying the running byte count, and after the last chunk
 * it posts onFinish. The content type is built from the given type with a wildcard subtype.
 */
package com.syririo.vlConnect.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class FileProgressRequestBody extends RequestBody {

    private File mFile;
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private UploadCallbacks mListener;
    private String mPath;
    private String content_type;


    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public FileProgressRequestBody(File file, String content_type, UploadCallbacks listener) {

        this.content_type = content_type;
        this.mFile = file;
        this.mListener = listener;
    }

    public FileProgressRequestBody() {
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(content_type + "/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Length is read once and reused as the denominator for every progress update.
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;
            // Posting to the main looper lets listeners update UI whatever thread writeTo runs on.
            Handler handler = new Handler(Looper.getMainLooper());

            // An empty file ends the loop at once, so no progress is posted and there is no
            // division by zero, but onFinish still is.
            while ((read = in.read(buffer)) != -1) {

                uploaded += read;
                sink.write(buffer, 0, read);

                // update progress on UI thread
                handler.post(new ProgressUpdater(uploaded, fileLength));
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onFinish();
                }
            });
        } finally {
            // Closing in finally releases the file even if a sink write throws; onFinish is then
            // not posted.
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Multiplying before dividing keeps long precision: 1024 of 4096 bytes gives 102400 /
            // 4096 = 25.
            mListener.onProgressUpdate((int) (100 * mUploaded / mTotal));
        }
    }
}
