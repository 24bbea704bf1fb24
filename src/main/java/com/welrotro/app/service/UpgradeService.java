/*
 * Downloads an APK named by the start intent into the app's internal files directory, shows the
 * download's progress in a custom notification, and launches the package installer once the file
 * is complete. onHandleIntent runs on the IntentService worker thread, builds the notification and
 * calls downloadApk synchronously. The download loop never touches the notification itself; it
 * posts INSTALL_APK, PROGRESS or CANCEL messages to mHandler, which updates or removes the
 * notification, calls the optional OnDownloadListener and starts installation on the thread that
 * constructed the service. Bound clients reach the same instance through MyBinder to register a
 * listener or read the upgrading flag.
 */
package com.welrotro.app.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.welrotro.app.R;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpgradeService extends IntentService {

    private NotificationManager mNotificationManager;
    private Notification mNotification;
    /**
     * The same channel id is used to create the channel, to build the notification and to delete
     * the channel in cancelNotify, so all three must stay in step.
     */
    private String CHANNEL_ID = "download";
    private String CHANNEL_NAME = "下载通知";

    /**
     * Set true when downloadApk starts and cleared in its finally block and in cancelNotify; a
     * second downloadApk call while it is true returns at once.
     */
    private boolean mIsUpgrading = false;
    /*是否正在升级*/
    public boolean isIsUpgrading() {
        return mIsUpgrading;
    }
    /*安装APK*/
    private final int INSTALL_APK = 0x27;
    /*更新下载进度*/
    private final int PROGRESS = 0x28;
    /*取消下载*/
    private final int CANCEL = 0x29;
    /**
     * One id is shared by notify, startForeground and cancel, so each progress update replaces the
     * same notification instead of adding another.
     */
    private final int NOTIFY_ID = 0x2a;

    /*安装路径*/
    private String mInstallDir;
    /*文件名称*/
    private String mFileName;

    /**
     * Internal files directory plus the last path segment of the URL; set before any message that
     * reads it is posted.
     */
    private File mInstallApkPath;
    /**
     * Callbacks arrive through mHandler, with progress already clamped to at most 100.
     */
    public interface OnDownloadListener{
        void onDownloadProgress(int progress,File apkFile);
        void onDownloadSuccess(File apkFile);
    }
    private OnDownloadListener mDownloadListener;

    public void setOnDownloadListener(OnDownloadListener downloadListener) {
        this.mDownloadListener = downloadListener;
    }

    /**
     * Both extras must be non-empty or the service posts CANCEL and downloads nothing.
     */
    public static final String INTENT_VERSION_NAME = "version_name";
    public static final String INTENT_DOWNLOAD_URL = "download_url";

    private String mVersionName;
    private String mApkUrl;
    @SuppressLint("HandlerLeak")
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INSTALL_APK:
                    if (mDownloadListener != null) {
                        mDownloadListener.onDownloadSuccess(mInstallApkPath);
                    }
                    installApk(mInstallApkPath);
                    cancelNotify();
                    break;
                case PROGRESS:
                    updateProgress(msg.arg1);
                    break;
                case CANCEL:
                    cancelNotify();
                    break;
            }
        }
    };
    private MyBinder mBinder;
    public UpgradeService() {
        super("UpgradeService");
        // One binder per service instance, so every bound client gets the same service object.
        mBinder=new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here rather than in the constructor because getFilesDir needs the base context,
        // which is attached only after construction.
        mInstallDir = getFilesDir().getAbsolutePath();
    }

    @Override
    protected void onHandleIntent( Intent intent) {

        // Built before the extras are checked so that cancelNotify, reached on the CANCEL paths,
        // always finds mNotificationManager set.
        setUpNotification();
        if (intent != null) {
            mVersionName = intent.getStringExtra(INTENT_VERSION_NAME);
            mApkUrl = intent.getStringExtra(INTENT_DOWNLOAD_URL);
            if (!TextUtils.isEmpty(mVersionName) && !TextUtils.isEmpty(mApkUrl)) {
                downloadApk();
            } else {
                mHandler.sendEmptyMessage(CANCEL);
            }
        } else {
            mHandler.sendEmptyMessage(CANCEL);
        }
    }

    private void setUpNotification() {
        mNotificationManager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // Lowering the importance takes effect because it happens before
            // createNotificationChannel registers the channel.
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Tapping the notification opens MainActivity; FLAG_CANCEL_CURRENT replaces any earlier
        // pending intent with request code 0.
        PendingIntent contentIntent = PendingIntent.getActivity(
                this, 0, notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.remote_view_down);
        // Maximum 100 matches the percentage values that updateProgress later writes into the same
        // bar.
        remoteView.setProgressBar(R.id.progressBar, 100, 0, false);
        mNotification = new NotificationCompat.Builder(this,CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("正在下载")
                .setWhen(System.currentTimeMillis())
                .setCustomContentView(remoteView)
                .setContentIntent(contentIntent)
                .build();
        mNotificationManager.notify(NOTIFY_ID,mNotification);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the service is promoted to the foreground with the same
            // notification; cancelNotify stops this again.
            startForeground(NOTIFY_ID, mNotification);
        }
    }

    /**
     *下载APK
     */
    public void downloadApk() {
        if (mIsUpgrading) {
            return;
        }
        mIsUpgrading = true;
        // Takes the text after the last slash of the trimmed URL, e.g. "a/b/app-2.apk" gives
        // "app-2.apk"; with no slash lastIndexOf is -1 and the whole trimmed URL becomes the name.
        mFileName = mApkUrl.trim().substring(mApkUrl.trim().lastIndexOf("/") + 1);
        mInstallApkPath = new File(mInstallDir, mFileName);
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(mApkUrl)
                .build();
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream inputStream = null;
        Response response;
        long contentLength;
        try {
            // Blocks the worker thread until the response headers arrive.
            response = client.newCall(request).execute();
            // Any status other than exactly 200, including other 2xx codes, cancels the download.
            if (200 != response.code()) {
                response.close();
                mHandler.sendEmptyMessage(CANCEL);
                return;
            }
            contentLength = response.body().contentLength();
            // A file on disk whose length equals the reported content length is taken as already
            // complete and installed without downloading; when no length is known (-1), a missing
            // file has length 0, so no match occurs.
            if (contentLength == mInstallApkPath.length()) {
                response.close();
                mHandler.sendEmptyMessage(INSTALL_APK);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(CANCEL);
            return;
        }
        byte[] buffer = new byte[1024*600];
        int len = 0;
        long sum = 0;
        int preProgress = 0;
        int progress = 0;
        try {
            inputStream = new BufferedInputStream(response.body().byteStream());
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(mInstallApkPath));
            while ((len = inputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, len);
                sum += len;
                // Percentage from bytes read, e.g. 300000 of 1000000 bytes gives 30.
                progress = (int) (sum * 1.0f / contentLength * 100L);
                // Only a rise of more than one point is posted: from 0, a value of 1 is skipped
                // and 2 is sent, which keeps the message rate low.
                if (progress > preProgress + 1) {
                    preProgress = progress;
                    Message message = mHandler.obtainMessage();
                    message.what = PROGRESS;
                    message.arg1 = preProgress;
                    mHandler.sendMessage(message);
                }
                bufferedOutputStream.flush();
            }
            bufferedOutputStream.flush();
            // Posted only after read returns -1, i.e. the whole body has been written.
            mHandler.sendEmptyMessage(INSTALL_APK);


        } catch (Exception e) {
            // Any failure while reading or writing cancels the notification; the partly written
            // file is left in place.
            mHandler.sendEmptyMessage(CANCEL);

        }finally {
            // The flag is cleared whatever the outcome; errors while closing the streams are
            // ignored.
            mIsUpgrading = false;
            if(inputStream!=null){
                try {
                inputStream.close();
                } catch (IOException e) {}
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {}
            }
        }

    }

    /**
     * 安装&打开apk
     */
    private void installApk(File apkFile) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri data;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared as package name plus
            // ".fileProvider"; the read grant lets the installer open the content URI.
            data = FileProvider.getUriForFile(this,getPackageName() + ".fileProvider",apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Before Android N a plain file URI is passed to the installer.
            data = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * 取消通知
     */
    private void cancelNotify() {
        LogUtil.e("---------------cancelNotify--------");
        // Clears the flag, removes the notification, leaves the foreground and, on O and later,
        // deletes the channel, so the next setUpNotification creates it again.
        mIsUpgrading = false;
        mNotificationManager.cancel(NOTIFY_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.deleteNotificationChannel(CHANNEL_ID);
        }
    }

    @Nullable
    @Override
    public IBinder onBind( Intent intent) {
        return mBinder;
    }


    /**
     * Gives bound clients the running service so they can call setOnDownloadListener or
     * isIsUpgrading.
     */
    public class MyBinder extends Binder {
        public UpgradeService getService(){
            return UpgradeService.this;
        }
    }
    /**
     * 更新进度
     * @param progress 进度
     */
    private void updateProgress(int progress) {
        // This is the RemoteViews passed to setCustomContentView; changing it and calling notify
        // again with the same id redraws the progress.
        RemoteViews contextView = mNotification.contentView;
        // Caps the value so the text and the bar never go past 100.
        if (progress > 100) {
            progress = 100;
        }
        contextView.setTextViewText(R.id.tvProgress, progress + "%");
        contextView.setProgressBar(R.id.progressBar, 100, progress, false);
        mNotificationManager.notify(NOTIFY_ID,mNotification);
        if (mDownloadListener != null) {
            mDownloadListener.onDownloadProgress(progress,mInstallApkPath);
        }
    }
}
