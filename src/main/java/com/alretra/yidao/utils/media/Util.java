/*
 * Builds lists of media items and media folders from the MediaStore content provider, a fixed
 * download folder under external storage, and any given directory. The private readers fill a map
 * supplied by the caller, keyed by file path except in getVideoByPath, so a file reached through
 * several tables or sources appears once; the public list methods then copy the map values and,
 * where they sort, rely on Media.compareTo for newest-first order. A video cover comes from the
 * thumbnail table, else from a .png beside the video, else from a frame extracted and saved as
 * that .png, so later scans reuse it. Folder methods keep one entry per parent directory and count
 * the matching files inside it.
 */
package com.alretra.yidao.utils.media;

import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.utils.BitmapUtils;
import com.alretra.yidao.utils.CompressUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Util {
    /**
     * Returns the DATA path of each external image row; the query sorts by ascending _ID, so
     * reversing the list puts the highest _ID first. With no rows the list is empty, and on an
     * exception the paths gathered so far are still reversed and returned.
     */
    public static ArrayList<String> getGalleryPhotos(Activity act){
        ArrayList<String> galleryList = new ArrayList<String>();
        try {

            final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            final String orderBy = MediaStore.Images.Media._ID;
            //Stores all the images from the gallery in Cursor
            Cursor imagecursor = act.managedQuery(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                            null, orderBy);


            if (imagecursor != null && imagecursor.getCount() > 0) {
                while (imagecursor.moveToNext()) {
                    String pic = new String();
                    // The projection is fixed, so this index is the same on every row; it is
                    // looked up again on each pass.
                    int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    String pathIndex = imagecursor.getString(dataColumnIndex);
                    pic = pathIndex;
                    galleryList.add(pic);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // show newest photo at beginning of the list
        Collections.reverse(galleryList);
        return galleryList;

    }

    /**
     * Same scheme as getGalleryPhotos against the external video table: each row's path, highest
     * _ID first, and an empty or partial list when there are no rows or a step throws.
     */
    public static ArrayList<String> getGalleryVideos(Activity act){
        ArrayList<String> galleryList = new ArrayList<String>();
        try {

            final String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID};
            final String orderBy = MediaStore.Video.Media._ID;
            //Stores all the videos from the gallery in Cursor
            Cursor imagecursor = act.managedQuery(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null,
                    null, orderBy);


            if (imagecursor != null && imagecursor.getCount() > 0) {

                while (imagecursor.moveToNext()) {
                    int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    String pathIndex = imagecursor.getString(dataColumnIndex);
                    String pic = pathIndex;
                    galleryList.add(pic);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // show newest video at beginning of the list
        Collections.reverse(galleryList);
        return galleryList;

    }

    /**
     * Merges external MediaStore videos with .mp4 files from the fixed download folder into one
     * path-keyed map. getMediaFromFile ignores paths already present, so a file found in both
     * sources keeps its MediaStore entry, and the merged list is sorted newest first.
     */
    public static ArrayList<Media> getVideos(final  Activity activity){

        Map<String, Media> maps = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = getVideo(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, maps,activity, MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // getVideo hands back its row cursor open; it is closed here, and stays null when getVideo
        // threw before returning.
        if (cursor != null) {
            cursor.close();
        }

        // Runs after the MediaStore pass so that paths already in the map are not probed again
        // with MediaPlayer.
        getMediaFromFile(activity,".mp4",maps);
        ArrayList<Media> list = new ArrayList<>(maps.values());

        Collections.sort(list);

        return list;
    }
    /**
     * Lists only .mp3 files from the fixed download folder, ordered by file modification time
     * newest first; no MediaStore table is queried here.
     */
    public static ArrayList<Media> getAudios(final  Activity activity){

        Map<String, Media> maps = new HashMap<>();
        getMediaFromFile(activity,".mp3",maps);
        ArrayList<Media> list = new ArrayList<>(maps.values());
        Collections.sort(list);
        return list;
    }

    /**
     * Scans one fixed folder under external storage for names ending with end and adds a Media for
     * each path not yet in maps. Duration comes from preparing a MediaPlayer; for .mp4 files the
     * dimensions come from MediaMetadataRetriever and a cover .png beside the file is reused or
     * created. A missing folder or failed listing leaves maps unchanged.
     */
    public static void getMediaFromFile(final Context act, final String end, Map<String,Media> maps){
        File file= new File(Environment.getExternalStorageDirectory(),"/tencent/MicroMsg/Download");
        if (file.exists()){
            File [] mp3s=file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {

                    // The suffix test is case-sensitive, so with end ".mp4" a file named clip.MP4
                    // is not picked up.
                    return name.endsWith(end);
                }
            })  ;
            // listFiles returns null when the path is not a directory or cannot be read.
            if (mp3s == null) return;
            for (File item:mp3s){
                Media media1 = maps.get(item.getPath());

                if (media1 == null){
                    // One player per file, released right after its duration (in milliseconds) is
                    // read.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(item.getPath());

                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    int duration=mediaPlayer.getDuration();
                    mediaPlayer.release();
                    Media media=new Media();
                    media.path=item.getPath();
                    media.duration=duration;

                    // type follows the requested suffix, not the file's content; any other suffix
                    // leaves type null and no dimensions or cover are read.
                    if (end.endsWith("mp3")){
                        media.type=MediaType.AUDIO;

                    }else if (end.endsWith("mp4")){
                        media.type=MediaType.VIDEO;
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

                        try {
                            mmr.setDataSource(item.getPath());
                            // A fresh Media always has 0 height and width here, so both are read
                            // from the file; a missing key makes parseInt throw
                            // NumberFormatException, a subclass of IllegalArgumentException, so
                            // the catch below also handles it.
                            if(media.height==0||media.width==0){
                                media.height= Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                media.width=Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            try { mmr.release(); } catch (IOException ex) { ex.printStackTrace(); }
                            // The file is skipped entirely and never added to maps.
                            continue;
                        }
                        // cover image stored next to the video with a .png extension
                        File f = new File(item.getParent(),item.getName().replace(".mp4",".png"));

                        if (f.exists()) {
                            media.cover = f.getPath();
                        } else {
                                // getFrameAtTime takes microseconds, so 200 asks for a frame at
                                // the very start of the video.
                                Bitmap frameAtTime = mmr.getFrameAtTime(200);
                                if (frameAtTime!=null){
                                    // Saving the frame at the .png path lets later scans take the
                                    // f.exists() branch instead of decoding again.
                                    BitmapUtils.bitmapToPath(act,frameAtTime,f);
                                    media.cover=f.getPath();
                                }

                        }
                        try { mmr.release(); } catch (IOException e) { e.printStackTrace(); }



                }
                // time is the file's lastModified in milliseconds since the epoch; the entry is
                // then stored under its path.
                media.ori=item.getPath();
                media.time=item.lastModified();
                media.name=item.getName();
                media.size=item.length();
                maps.put(media.path,media);
            }
        }
        }

    }

    /**
     * Collects videos and images from external and internal stores into one map, newest first.
     * Videos and images are both keyed by path.
     */
    public static ArrayList<Media> getAllMedia(final Activity act) {
        // Four passes share this path-keyed map, so when two passes report the same path the later
        // pass's entry replaces the earlier one.
        Map<String, Media> maps = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = getVideo(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, maps,act, MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Each pass has its own try block, so a store that throws does not stop the remaining
        // passes.
        try {
            cursor = getVideo(MediaStore.Video.Media.INTERNAL_CONTENT_URI, maps,act, MediaStore.Video.Thumbnails.INTERNAL_CONTENT_URI);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            cursor = getImage(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, maps,act);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            cursor = getImage(MediaStore.Images.Media.INTERNAL_CONTENT_URI, maps,act);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // cursor holds whatever the last pass to return assigned, and only that cursor is closed
        // here.
        if (cursor != null) {
            cursor.close();
        }
        ArrayList<Media> list = new ArrayList<>(maps.values());

        Collections.sort(list);
        return list;

    }

    /**
     * Reads every row of one video table, skipping rows under the compression cache path or whose
     * file is missing, picks a cover, copies the row's metadata, then opens the file with
     * MediaMetadataRetriever to fill zero dimensions and the bitrate. The item is added only if
     * that succeeds and its display name ends with .mp4. The row cursor is returned open for the
     * caller to close.
     */
    private static Cursor getVideo(Uri uri , Map<String, Media> maps,Activity act, Uri cover) {
        CursorLoader loader = new CursorLoader(act, uri, null, null, null, null);
        Cursor cursor = loader.loadInBackground();
        // A null or empty result skips the loop and is returned as is.
        if (cursor != null && cursor.getCount() > 0) {
            Cursor cursorCover=null;
            while (cursor.moveToNext()) {
                Media media = new Media();
                // The Audio constants here name columns shared by all media tables (path, size,
                // display name, MIME type), so they resolve on the video table too.
                media.path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                if (media.path.startsWith(CompressUtil.getInstance().getVideoCachePath())) {
                    continue;
                }
                File file = new File(media.path);
                // Rows whose file no longer exists are dropped, so stale MediaStore entries never
                // reach the map.
                if (!file.exists()) {
                    continue;
                }
                // The thumbnail query matches VIDEO_ID against this row's _ID.
                CursorLoader loader1=new CursorLoader(act,cover,new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID},
                        MediaStore.Video.Thumbnails.VIDEO_ID +"="+cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID)), null, null);
                // The previous row's thumbnail cursor is closed before the next is loaded, so at
                // most one is open at a time.
                if (cursorCover != null) cursorCover.close();
                 cursorCover=loader1.loadInBackground();
                if (cursorCover.moveToFirst()){
                    media.cover=cursorCover.getString(cursorCover.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                }else if (file.exists()){
                    File file1 = pathReplace(file);
                    if (! file1.exists()) {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        try {
                            mmr.setDataSource(file.getPath());
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            try { mmr.release(); } catch (IOException ex) { ex.printStackTrace(); }
                            // A file the retriever cannot open is left out of the results.
                            continue;
                        }
                        Bitmap frameAtTime = mmr.getFrameAtTime(200);
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        try { mmr.release(); } catch (IOException e) { e.printStackTrace(); }
                        if (frameAtTime != null) {
                            BitmapUtils.bitmapToPath(act, frameAtTime, file1.getPath());
                            media.cover = file1.getPath();
                        }
                    }else media.cover=file1.getPath();
                }

                media.type = MediaType.VIDEO;
                media.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                media.name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                // DATE_ADDED is in seconds since the epoch and becomes the sort key for
                // Media.compareTo.
                media.time = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                media.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE));
                media.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT));
                media.width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH));
                media.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                media.thumbId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC));
                media.datetaken = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN));
                MediaMetadataRetriever mmr=new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(file.getPath());
                    // MediaStore can report 0 for either dimension; then both are read from the
                    // file itself.
                    if(media.height==0||media.width==0){
                        media.height= Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        media.width=Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    }
                    // A missing bitrate key makes parseInt throw NumberFormatException, caught
                    // below as IllegalArgumentException, and the video is then not added.
                    media.bitrate= Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    // Only display names ending in lower-case .mp4 are kept: clip.mp4 is added,
                    // while clip.MP4 or clip.mov is fully read but dropped.
                    if (media.name.endsWith(".mp4"))maps.put(media.path, media);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    try { mmr.release(); } catch (IOException e) { e.printStackTrace(); }
                }

            }
            // Closes the thumbnail cursor from the last iteration; earlier ones are closed in the
            // loop.
            if (cursorCover != null) {
                cursorCover.close();
            }
        }
        return cursor;
    }

    /**
     * Reads an audio table like getVideo but with no cover or retriever work: rows outside the
     * compression cache whose file exists and whose display name ends with .mp3 are added under
     * their path.
     */
    private static Cursor getAudio(Uri uri, Map<String, Media> maps,Activity act) {
        CursorLoader loader = new CursorLoader(act, uri, null, null, null, null);
        Cursor cursor = loader.loadInBackground();
        if (cursor != null && cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                Media media = new Media();
                media.path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                if (media.path.startsWith(CompressUtil.getInstance().getVideoCachePath())) {
                    continue;
                }
                File file = new File(media.path);
                if (!file.exists()) {

                    continue;
                }
                media.type = MediaType.AUDIO;
                media.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                media.name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                media.time = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                media.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE));
                media.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                if (media.name.endsWith(".mp3"))maps.put(media.path, media);

            }
        }
        return cursor;

    }

    /**
     * Derives the sibling cover path by replacing the last extension with .png, e.g. /v/a.mp4
     * becomes /v/a.png; String.replace swaps every occurrence of that dotted extension anywhere in
     * the full path, not just at the end.
     */
    private static File pathReplace(File file) {
        String[] split = file.getName().split("\\.");
        String s = split[split.length - 1];
        File file1 = new File(file.getPath().replace("." + s, ".png"));
        return file1;
    }

    /**
     * Unlike the video readers, an empty cursor is not rejected up front; entries are keyed by
     * path.
     */
    private static Cursor getImage(Uri uri, Map<String, Media> maps,Activity act) {
        CursorLoader loader = new CursorLoader(act, uri, null, null, null, null);
        Cursor cursor = loader.loadInBackground();
        // Each image row whose file exists outside the compression cache is added, whatever its
        // extension.
        if (cursor != null) {

            while (cursor.moveToNext()) {
                Media media = new Media();
                media.type = MediaType.IMAGE;
                media.path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                if (media.path.startsWith(CompressUtil.getInstance().getVideoCachePath())) {
                    continue;
                }
                File file = new File(media.path);
                if (!file.exists()) {
                    continue;
                }
                // An image serves as its own cover.
                media.cover = media.path;
                media.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                media.name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                media.time = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                media.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE));
                media.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                media.width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                // Orientation is read only for images; video entries keep 0.
                media.orientation=cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
                media.thumbId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.MINI_THUMB_MAGIC));
                media.datetaken = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                maps.put(media.path, media);

            }
        }
        return cursor;

    }

    /**
     * Reads a video table like getVideo but, when file is non-null, restricts rows with a fixed
     * LIKE pattern on DATA; file is not used otherwise. It skips the existence check and retriever
     * work and keys entries by display name.
     */
    private static Cursor getVideoByPath(Uri uri , Map<String, Media> maps,Activity act,Uri cover, File file) {
        String  where=null;
        if (file!= null)where=MediaStore.Video.Media.DATA + " like '%demo1%'";
        CursorLoader loader = new CursorLoader(act, uri, null, where, null, null);
        Cursor cursor = loader.loadInBackground();
        if (cursor != null && cursor.getCount() > 0) {

            Cursor cursorCover=null;
            while (cursor.moveToNext()) {
                Media media = new Media();
                media.type = MediaType.VIDEO;
                media.path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                if (media.path.startsWith(CompressUtil.getInstance().getVideoCachePath())) {
                    continue;
                }
                media.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                media.name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                media.time = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                media.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE));
                media.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT));
                media.width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH));
                // cover briefly holds the row's _ID to build the thumbnail selection; it is
                // replaced by the thumbnail path when one exists, otherwise it keeps the ID.
                media.cover=cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                CursorLoader loader1=new CursorLoader(act,cover,new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID},
                        MediaStore.Video.Thumbnails.VIDEO_ID +"="+media.cover, null, null);
                cursorCover=loader1.loadInBackground();
                if (cursorCover.moveToFirst()){
                    media.cover=cursorCover.getString(cursorCover.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                }
                media.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                media.thumbId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC));
                media.datetaken = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN));
                // Keyed by display name, so two videos with the same name in different folders
                // leave only the later row.
                maps.put(media.name, media);

            }
            if (cursorCover!=null)cursorCover.close();
        }
        return cursor;
    }
    /**
     * Queries the external images table for rows whose MIME type is audio/mpeg, builds one folder
     * entry per distinct parent directory with a count of its .jpeg, .jpg and .png files, and
     * returns null; the folder list stays local.
     */
    public static ArrayList<Media> getAudios() {
        List<ImgFolderBean> folders = new ArrayList<>();
        Cursor c = null;
        try {
            c = BaseApplication.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.Images.Media.MIME_TYPE + "= ? "+" ", new String[]{"audio/mpeg"}, MediaStore.Images.Media.DATE_MODIFIED);
            List<String> mDirs = new ArrayList<>();
            while(c.moveToNext()){
                String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                File parentFile = new File(path).getParentFile();
                if(parentFile == null){
                    continue;
                }

                String dir = parentFile.getAbsolutePath();
                if(mDirs.contains(dir)){
                    continue;
                }
                mDirs.add(dir);
                ImgFolderBean folderBean = new ImgFolderBean();
                folderBean.setDir(dir);
                folderBean.setName(parentFile.getName());
                folderBean.setFistImgPath(path);
                if(parentFile.list() == null){
                    continue;
                }
                int count = parentFile.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        if(filename.endsWith(".jpeg") || filename.endsWith(".jpg") || filename.endsWith(".png")){
                            return true;
                        }
                        return  false;
                    }
                }).length;
                folderBean.setCount(count);
                folders.add(folderBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(c != null){
                c.close();
            }
        }

        return  null;

    }

    /**
     * 获得所有以图片格式结尾的文件夹
     * 也就是里面至少有一个图片的文件夹
     * @return
     */
    public static List<ImgFolderBean> getImageFolders() {
        // Rows arrive in ascending DATE_MODIFIED, so each folder's first image path is taken from
        // its earliest-modified jpeg or png row; later rows from a folder already seen are
        // skipped.
        List<ImgFolderBean> folders = new ArrayList<>();
        Cursor c = null;
        try {
            c = BaseApplication.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                            MediaStore.Images.Media.MIME_TYPE + "= ?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
            List<String> mDirs = new ArrayList<>();
            // If the query returns null, moveToNext throws, the catch prints it, and the folders
            // built so far are returned.
            while(c.moveToNext()){
                String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                File parentFile = new File(path).getParentFile();
                if(parentFile == null){
                    continue;
                }

                String dir = parentFile.getAbsolutePath();
                // mDirs is a List, so this duplicate check scans every seen directory for each
                // row.
                if(mDirs.contains(dir)){
                    continue;
                }
                mDirs.add(dir);
                ImgFolderBean folderBean = new ImgFolderBean();
                folderBean.setDir(dir);
                folderBean.setName(parentFile.getName());
                folderBean.setFistImgPath(path);
                // list() is null when the parent cannot be listed; that folder is skipped but
                // stays in mDirs, so it is not retried for later rows.
                if(parentFile.list() == null){
                    continue;
                }
                // Counts by case-sensitive suffix, independent of the MIME filter: a folder
                // holding a.jpg, b.PNG and c.png counts 2.
                int count = parentFile.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        if(filename.endsWith(".jpeg") || filename.endsWith(".jpg") || filename.endsWith(".png")){
                            return true;
                        }
                        return  false;
                    }
                }).length;
                folderBean.setCount(count);
                folders.add(folderBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(c != null){
                c.close();
            }
        }

        return  folders;

    }

    /**
     * 获得所有以视频格式结尾的文件夹
     * 也就是里面至少有一个视频的文件夹
     * @return
     */
    public static List<ImgFolderBean> getVideoFolders(){
        // Same scheme over the external video table with no MIME filter, counting only files
        // ending in lower-case .mp4.
        List<ImgFolderBean> folders = new ArrayList<>();
        Cursor c = null;
        try {
            c = BaseApplication.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, MediaStore.Video.Media.DATE_MODIFIED);
            List<String> mDirs = new ArrayList<>();
            String[] columnNames = c.getColumnNames();
            while(c.moveToNext()){
                String path = c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA));
                File parentFile = new File(path).getParentFile();
                if(parentFile == null){
                    continue;
                }
                String dir = parentFile.getAbsolutePath();
                if(mDirs.contains(dir)){
                    continue;
                }
                mDirs.add(dir);
                ImgFolderBean folderBean = new ImgFolderBean();
                folderBean.setDir(dir);
                folderBean.setName(parentFile.getName());
                folderBean.setFistImgPath(path);
                if(parentFile.list() == null){
                    continue;
                }
                int count = parentFile.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        if(filename.endsWith(".mp4")){
                            return true;
                        }
                        return  false;
                    }
                }).length;
                folderBean.setCount(count);
                folders.add(folderBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(c != null){
                c.close();
            }
        }

        return  folders;

    }
    /**
     * Concatenates the image and video folder lists and keeps the first entry per directory; image
     * folders come first, so a directory holding both keeps the image entry and its image-only
     * count. The HashMap gives the result no particular order.
     */
    public static List<ImgFolderBean> getAllFolder(){
        List<ImgFolderBean> imageFolders = getImageFolders();
        List<ImgFolderBean> videoFolders = getVideoFolders();
        imageFolders.addAll(videoFolders);
        Map<String, ImgFolderBean> maps = new HashMap<>();
        for (ImgFolderBean item:imageFolders){
           ImgFolderBean imgFolderBean= maps.get(item.getDir());
            if (imgFolderBean==null)maps.put(item.getDir(),item);
        }
        List<ImgFolderBean> list = new ArrayList<>(maps.values());
        return  list;
    }


    /**
     * Lists the jpeg, jpg, png, mp4 and m4v files directly inside file, matched
     * case-insensitively, and builds a Media for each. Videos get metadata and a cover via
     * MediaMetadataRetriever and the thumbnail table, while images get dimensions from a
     * bounds-only decode. The list is returned unsorted, in HashMap order.
     */
    public static ArrayList<Media> getMediaByFile(final File file){
      Map<String, Media> maps=new HashMap<>();
       File[] files= file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                    String s=filename.toLowerCase();

                if (!(s.endsWith(".jpeg")||s.endsWith(".jpg")||s.endsWith(".png")||s.endsWith(".mp4")||s.endsWith(".m4v")))return false;
                else return true;
            }
       })  ;
       for (File item:files){
           Media media=new Media();
           media.path=item.getPath();
           if (media.path.startsWith(CompressUtil.getInstance().getVideoCachePath())) {
               continue;
           }
           String s = item.getName().toLowerCase();
           // The lower-cased name is tested, so .MP4 and .M4V files are treated as video.
           if (s.endsWith("mp4") || s.endsWith("m4v")) {
               MediaMetadataRetriever mmr = new MediaMetadataRetriever();
               try {
                   mmr.setDataSource(item.getPath());
                   // Any missing bitrate, size or duration key makes parseInt throw, which is caught
                   // below and skips only that file.
                   media.bitrate = Integer.parseInt(mmr.extractMetadata(mmr.METADATA_KEY_BITRATE));
                   media.type = MediaType.VIDEO;
                   media.height = Integer.parseInt(mmr.extractMetadata(mmr.METADATA_KEY_VIDEO_HEIGHT));
                   media.width = Integer.parseInt(mmr.extractMetadata(mmr.METADATA_KEY_VIDEO_WIDTH));
                   // The MediaStore _ID is looked up by exact path; with no match videoId stays
                   // null, the selection becomes VIDEO_ID=null, which SQL never matches, so the
                   // .png fallback runs.
                   Cursor idCursor = BaseApplication.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                           new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{item.getPath()}, null);
                   String videoId = null;
                   if (idCursor != null) {
                       if (idCursor.moveToFirst()) videoId = idCursor.getString(0);
                       idCursor.close();
                   }
                   CursorLoader loader = new CursorLoader(BaseApplication.context, MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID},
                           MediaStore.Video.Thumbnails.VIDEO_ID + "=" + videoId, null, null);
                   Cursor cursorCover = loader.loadInBackground();
                   if (cursorCover.moveToFirst()) {
                       media.cover = cursorCover.getString(cursorCover.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                   } else {
                        if (item.exists()) {
                           File file1 = pathReplace(item);
                           if (!file1.exists()) {
                               Bitmap frameAtTime = mmr.getFrameAtTime(200);
                               if (frameAtTime != null) {
                                   BitmapUtils.bitmapToPath(BaseApplication.context, frameAtTime, file1.getPath());
                                   media.cover = file1.getPath();
                               }
                           } else media.cover = file1.getPath();
                       }
                   }
                   cursorCover.close();
                   media.mimeType = mmr.extractMetadata(mmr.METADATA_KEY_MIMETYPE);
                   // A missing duration key makes parseLong throw NumberFormatException, caught
                   // below, and this file is skipped.
                   media.duration = Long.parseLong(mmr.extractMetadata(mmr.METADATA_KEY_DURATION));
               } catch (IllegalArgumentException e) {
                   e.printStackTrace();
                   continue;
               }
               try { mmr.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
           } else {
               media.type = MediaType.IMAGE;
               BitmapFactory.Options op = new BitmapFactory.Options();
               // only read the image bounds, no pixel data
               op.inJustDecodeBounds = true;
               // With inJustDecodeBounds set, decodeFile returns null and only fills outWidth and
               // outHeight, which are -1 when the file cannot be decoded.
               Bitmap bitmap = BitmapFactory.decodeFile(media.path, op);
               media.height = op.outHeight;
               media.width = op.outWidth;
           }
           // time is lastModified in milliseconds since the epoch.
           media.time=item.lastModified();
           media.size=item.length();
           media.name=item.getName();
           // Paths from one listing are distinct, so the map holds one entry per accepted file.
           maps.put(item.getPath(),media);
           }
       ArrayList<Media> medias=new ArrayList<>(maps.values());
       return medias;
   }
}
