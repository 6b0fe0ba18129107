/*
 * Keeps the attachment selection as two LiveData lists of file paths, one for pictures and one for
 * other allowed files. One shared limit covers both lists: at most MAX_SELECT_COUNT entries and
 * MAX_ATTACHMENTS_SIZE bytes in total. addImage and addFile check the count, then the summed file
 * sizes read from disk, then the extension against resource arrays. They skip paths already
 * present and republish the same list object. getCurrentCount and currentAttachSize read both
 * lists, so adding to one narrows what the other accepts. setValue is used throughout, so the
 * mutating methods must run on the main thread.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class FileSelectViewModel extends BaseViewModel {
    /**
     * The extension is taken from the last dot, including the dot, and lower-cased, so "a.b.PNG"
     * is looked up as ".png".
     */
    private static final String FILE_NAME_TYPE_SPLIT_CHAR = ".";
    /**
     * Filled from resources on the first picture check and reused for the life of the view model.
     */
    private List<String> mSupportedPicTypes = new ArrayList<>();
    /**
     * Filled on the first addFile that reaches the type check, so onlyShowPdf must be set before
     * then; a later change does not alter the list.
     */
    private List<String> mSupportedFileTypes = new ArrayList<>();

    public MutableLiveData<ArrayList<String>> mPhotoListData = new MutableLiveData<>();//图片列表
    public MutableLiveData<ArrayList<String>> mFileListData = new MutableLiveData<>();//允许类型文件列表
    public int MAX_SELECT_COUNT = 5; //元素个数
    /**
     * 7 * 1024 * 1024 = 7,340,032 bytes, compared against the sum of File.length() over the
     * selected paths.
     */
    public int MAX_ATTACHMENTS_SIZE = 7 * 1024 * 1024; //文件总大小
    public boolean onlyShowPdf = false;
    /** Whether the count and size limits are told to the user with a toast. */
    public boolean isToastTip = true;

    public FileSelectViewModel(Application application) {
        super(application);
    }


    public ArrayList<String> getPhotoList() {
        // Stores an empty list when none exists so callers get a list they can change in place;
        // such changes reach observers only on a later setValue.
        if(mPhotoListData.getValue() == null){
            ArrayList<String> photoList = new ArrayList<>();
            mPhotoListData.setValue(photoList);
        }
        return mPhotoListData.getValue();
    }

    public ArrayList<String> getFileList() {
        if(mFileListData.getValue() == null){
            ArrayList<String> photoList = new ArrayList<>();
            mFileListData.setValue(photoList);
        }
        return mFileListData.getValue();
    }

    // 获取所有选择的文件，包括图片
    public ArrayList<String> getAllFileList() {
        ArrayList<String> allFileList = new ArrayList<>();
        if(mFileListData.getValue() != null){
            allFileList.addAll(mFileListData.getValue());
        }
        if(mPhotoListData.getValue() != null){
            allFileList.addAll(mPhotoListData.getValue());
        }
        // LinkedHashSet drops duplicates while keeping first-seen order, files before photos:
        // files [a, b] and photos [b, c] give [a, b, c].
        LinkedHashSet<String> tempSet = new LinkedHashSet<>(allFileList);
        allFileList.clear();
        allFileList.addAll(tempSet);
        return allFileList;
    }

    public void addImage(ArrayList<String> list) {

        if(list == null){
            return;
        }
        //判断元素个数是否已超过上限
        if (getCurrentCount() >= MAX_SELECT_COUNT) {
            // This check sees only the count already held; the next one adds the new paths.
            showFileCountToast();
            return;
        }
        // Paths already in the photo list (the picker passes them back) are not counted again.
        ArrayList<String> added = new ArrayList<>(list);
        if (mPhotoListData.getValue() != null) added.removeAll(mPhotoListData.getValue());
        // With 3 held and the picker returning [p1 (held), n1, n2], added is [n1, n2] and 3 + 2 =
        // 5 passes; one more new path would fail.
        if (getCurrentCount() + added.size() > MAX_SELECT_COUNT) {
            showFileCountToast();
            return;
        }
        //判断文件总大小是否超过上限
        int fileSize = 0;
        // Sums the size of every path in list, held or new, and File.length() gives 0 for a
        // missing file.
        for (String file : list) {
            fileSize += new File(file).length();
        }
        if (fileSize + currentAttachSize() > MAX_ATTACHMENTS_SIZE) {
            //提示文件总大小应小于额定值
            showFileLengthToast();
            return;
        }

        List<String> photoList = null;
        if(mPhotoListData.getValue() == null){
            photoList = new ArrayList<>();
        }else {
            photoList = mPhotoListData.getValue();
        }
        for (int i = 0; i<list.size(); i++){
            // Count and size are checked before this type filter, so a non-picture path is only
            // dropped here, with a toast for each one.
            if(checkFileIsPicture(list.get(i))) {
                if (!photoList.contains(list.get(i))) {
                    photoList.add(list.get(i));
                }
            }
        }
        // Republishes the same list object, so observers run even when nothing was added.
        mPhotoListData.setValue((ArrayList<String>) photoList);
    }


    public void delImage(int position) {
        ArrayList<String> list = mPhotoListData.getValue();
        // Indexes past the end are ignored; position must not be negative.
        if (list != null && list.size() >= position + 1) {
            list.remove(position);
            mPhotoListData.setValue(list);
        }
    }

    public void cleanImage(){
        ArrayList<String> list = mPhotoListData.getValue();
        if(list != null) {
            list.clear();
        }
        // If the list was null, null is set again and observers receive it.
        mPhotoListData.setValue(list);
    }
    public void delFile(int position) {
        ArrayList<String> list = mFileListData.getValue();
        if(list != null && list.size() >= position + 1) {
            list.remove(position);
            mFileListData.setValue(list);
        }
    }

    private boolean checkFileIsPicture(String filepath) {
        if (mSupportedPicTypes.size() == 0) {
            mSupportedPicTypes.addAll(Arrays.asList(getApplication().getResources().
                    getStringArray(R.array.supported_picture_types)));
        }

        // A path with no dot, or with an extension not in the array, is rejected and shows a
        // toast.
        if (filepath.lastIndexOf(FILE_NAME_TYPE_SPLIT_CHAR) != -1 &&
                mSupportedPicTypes.contains(filepath.substring(filepath.lastIndexOf(FILE_NAME_TYPE_SPLIT_CHAR)).toLowerCase())) {
            return true;
        }

        ToastUtil.show(getApplication().getString(R.string.gq_toast_product_image_not_supported));
        return false;
    }

    private boolean checkFileIsAllow(String filepath) {
        if (mSupportedFileTypes.size() == 0) {
            //如果仅允许引入pdf
            mSupportedFileTypes.addAll(onlyShowPdf ?
                    Arrays.asList(getApplication().getResources().
                            getStringArray(R.array.supported_attachment_pdf_types)) :
                    Arrays.asList(getApplication().getResources().
                            getStringArray(R.array.supported_attachment_types)));
        }

        // Same extension rule as for pictures, against the attachment array chosen by onlyShowPdf.
        if (filepath.lastIndexOf(FILE_NAME_TYPE_SPLIT_CHAR) != -1 &&
                mSupportedFileTypes.contains(filepath.substring(filepath.lastIndexOf(FILE_NAME_TYPE_SPLIT_CHAR)).toLowerCase())) {
            return true;
        }
        ToastUtil.show(onlyShowPdf ? getApplication().getString(R.string.gq_toast_product_file_only_supported) :
                getApplication().getString(R.string.gq_toast_product_file_not_supported_tip));
        return false;
    }


    /**
     * The argument is a single path.
     */
    public void addFile(String list) {
        if(list == null){
            return;
        }
        //判断元素个数是否已超过上限
        if(getCurrentCount() >= MAX_SELECT_COUNT){
            showFileCountToast();
            return;
        }
        //判断文件总大小是否超过上限
        int fileSize = 0;
        fileSize += new File(list).length();
        if(fileSize + currentAttachSize() > MAX_ATTACHMENTS_SIZE){
            //提示文件总大小应小于额定值
            showFileLengthToast();
            return;
        }
        List<String> fileList = null;
        if(mFileListData.getValue() == null){
            fileList = new ArrayList<>();
        }else {
            fileList = mFileListData.getValue();
        }
        // Type is checked last; a rejected path still ends with setValue on the unchanged list.
        if(checkFileIsAllow(list)) {
            if (fileList.size() > 0) {
                // The first pass adds the path if absent and later passes find it present, so the
                // path ends up in the list at most once.
                for (int i = 0; i < fileList.size(); i++) {
                    if (!fileList.contains(list)) {
                        fileList.add(list);
                    }
                }
            } else {
                fileList.add(list);
            }
        }
        mFileListData.setValue((ArrayList<String>) fileList);
    }

    private void showFileCountToast() {
        if (!isToastTip) return;
        // With the default limit the toast reads "Max. 5 attachments are allowed."
        ToastUtil.show("Max. " + MAX_SELECT_COUNT + " attachments are allowed.");
    }

    private void showFileLengthToast() {
        if (!isToastTip) return;
        // 7,340,032 / 1024 / 1024 = 7, so the toast reads "7MB"; integer division drops any
        // fraction of a megabyte.
        ToastUtil.show("The total file size exceeds " +(MAX_ATTACHMENTS_SIZE / 1024 / 1024) + "MB.");
    }

    public int getCurrentCount(){
        // A path held in both lists counts once per list.
        int photoCount = mPhotoListData.getValue() != null ? mPhotoListData.getValue().size() : 0;
        int fileCount = mFileListData.getValue() != null ? mFileListData.getValue().size() : 0;
        return photoCount + fileCount;
    }

    // 获取图片文件和通用文件总大小
    public int currentAttachSize(){
        int photoSize = 0;
        if(mPhotoListData.getValue() != null){
            for (String path : mPhotoListData.getValue()) {
                photoSize += new File(path).length();
            }
        }
        int fileSize = 0;
        if(mFileListData.getValue() != null){
            for (String path : mFileListData.getValue()) {
                fileSize += new File(path).length();
            }
        }
        return photoSize + fileSize;
    }

    //是否存在非Ascii字符文件
    public boolean isContainNoAscii(ArrayList<String> fileNameList){
        for (String fileName:fileNameList){
            int length = fileName.length();
            for (int i = 0; i < length; i++){
                char c = fileName.charAt(i);
                // Only printable ASCII, 0x20 (space) through 0x7e, passes; control characters, DEL
                // and any non-ASCII character such as 'é' make the method return true at once.
                if(c > 0x1f && c < 0x7f){
                }else {
                    return true;
                }
            }
        }
        // An empty list, or names made only of printable ASCII, gives false.
        return false;
    }
}
