package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * Stand-in for versionchecklib's DownloadBuilder: shows the update dialog. Upgrading hands the
 * package's address to the system to download; with a ForceUpdateListener the dialog can't be
 * dismissed and declining calls that listener.
 */
public class DownloadBuilder {
    private final UIData data;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData data) {
        this.data = data;
    }

    /** The library's choice to delete an earlier download first; the system's downloader is used here. */
    public DownloadBuilder setForceRedownload(boolean force) {
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(data.title)
                .setMessage(data.content)
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.downloadUrl)));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .show();
    }
}
