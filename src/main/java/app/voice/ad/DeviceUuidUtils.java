/*
 * Keeps a per-device UUID mirrored in files and in the "minor_uuid" preference. A value found in
 * the files wins, then the preference, then a fresh random UUID, and the chosen value is written
 * back to the copies that differ. With storage write permission, three files on shared external
 * storage are used, and the app-specific Documents file is also written. Without that permission,
 * only the app-specific file is used.
 */
package app.voice.ad;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceUuidUtils {

    public static String getDeviceUuid(Context context) {
        String uuid = null;
        List<File> files = null;
        final String fileName = ".xz.txt";
        // Used on both branches; in the permission branch it is written but never read.
        List<File> internalUuidFiles = Collections.singletonList(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName));
        if(PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            files = Arrays.asList(new File(externalPath, fileName),
                    new File(externalPath + File.separator + "Android", fileName),
                    new File(externalPath + File.separator + Environment.DIRECTORY_DCIM, fileName));
            // readUuidFromFiles already rewrites any listed file whose content differs from the
            // chosen value.
            uuid = readUuidFromFiles(files);
            SharedPreferences sp = SharedPrefsHolder.getPreferences();
            String minorUuid = sp.getString("minor_uuid", "");
            // Nothing in the files and nothing in preferences creates a new UUID. A preference
            // value with empty files restores the files. A file value that differs from the
            // preference overwrites the preference.
            if (TextUtils.isEmpty(uuid)) {
                if(TextUtils.isEmpty(minorUuid)) {
                    uuid = UUID.randomUUID().toString();
                    sp.edit().putString("minor_uuid", uuid).apply();
                    writeUuidToFiles(files, uuid);
                    writeUuidToFiles(internalUuidFiles, uuid);
                } else {
                    uuid = minorUuid;
                    writeUuidToFiles(files, minorUuid);
                    writeUuidToFiles(internalUuidFiles, minorUuid);
                }
            } else if(!TextUtils.equals(uuid, minorUuid)) {
                sp.edit().putString("minor_uuid", uuid).apply();
            }
        } else {
            // Same three cases as the permission branch, limited to the app-specific file.
            files = internalUuidFiles;
            uuid = readUuidFromFiles(files);
            SharedPreferences sp = SharedPrefsHolder.getPreferences();
            String minorUuid = sp.getString("minor_uuid", "");
            if (TextUtils.isEmpty(uuid)) {
                if(TextUtils.isEmpty(minorUuid)) {
                    uuid = UUID.randomUUID().toString();
                    sp.edit().putString("minor_uuid", uuid).apply();
                    writeUuidToFiles(files, uuid);
                } else {
                    uuid = minorUuid;
                    writeUuidToFiles(files, minorUuid);
                }
            } else if(!TextUtils.equals(uuid, minorUuid)) {
                sp.edit().putString("minor_uuid", uuid).apply();
            }
        }
        return uuid;
    }

    /**
     * The first non-empty file content in list order is chosen, and every other file that differs,
     * including missing ones, is overwritten with it. Returns "" rather than null when nothing is
     * found. Content is decoded with the platform charset and not trimmed. Example: contents
     * [missing, "x", "y"] return "x" and rewrite files 0 and 2.
     */
    public static String readUuidFromFiles(List<File> files) {
        List<String> array = new ArrayList<>(files.size());
        String uuid = null;
        for (File file : files) {
            byte[] bytes = null;
            if (file.exists()) {
                try {
                    InputStream in = new BufferedInputStream(new FileInputStream(file), 524288);
                    ByteArrayOutputStream out = null;
                    try {
                        out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[524288];
                        int read;
                        while ((read = in.read(buffer, 0, 524288)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        bytes = out.toByteArray();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bytes = null;
                    } finally {
                        IoUtils.closeQuietly(in);
                        IoUtils.closeQuietly(out);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    bytes = null;
                }
            }
            // Missing or unreadable files still add a null entry, which keeps the list indices
            // aligned with the files for the rewrite loop below.
            String content = bytes != null?new String(bytes):null;
            array.add(content);
            if(TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(content)) {
                uuid = content;
            }
        }
        if(TextUtils.isEmpty(uuid)) {
            return "";
        }
        for (int i = 0; i < array.size(); i++) {
            String uuidN = array.get(i);
            if(!TextUtils.equals(uuid, uuidN)) {
                IoUtils.writeString(files.get(i), uuid, false);
            }
        }
        return uuid;
    }

    /**
     * Overwrites each file (append false) with the given value, with no read-back check.
     */
    public static void writeUuidToFiles(List<File> files, String uuid) {
        for (int i = 0; i < files.size(); i++) {
            IoUtils.writeString(files.get(i), uuid, false);
        }
    }

}
