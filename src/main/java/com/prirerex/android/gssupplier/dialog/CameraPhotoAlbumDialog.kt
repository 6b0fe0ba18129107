/*
 * Shows a bottom sheet that lets the user take a camera photo or pick gallery images, then hands
 * the chosen file paths to the host activity. Callers use show() to pass options as fragment
 * arguments, and onViewCreated reads them and wires the buttons. The camera path asks for
 * permission, records a target file path and launches the system camera; the gallery path launches
 * ACTION_PICK. onActivityResult turns either result into absolute paths, posts them to an
 * activity-scoped CameraPhotoAlbumViewModel, and dismisses the dialog for both request codes.
 */
package com.prirerex.android.gssupplier.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.FileHelper
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutDialogCameraPhotoAlbumBinding
import com.prirerex.android.buyer.util.CaremaUtils
import com.prirerex.android.gssupplier.util.FileUploadUtil
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import java.io.File
import java.io.IOException

class CameraPhotoAlbumDialog : DialogFragment(R.layout.layout_dialog_camera_photo_album) {
    companion object {
        const val AllowMultiple = "AllowMultiple"
        const val MaxImageTotal = "maxImageTotal"

        /**
         * A null maxImageTotal is stored as 100, and the fragment tag is the class's simple name.
         */
        fun show(activity: AppCompatActivity, allowMultiple: Boolean? = false, maxImageTotal: Int? =100) {
            val dialog = CameraPhotoAlbumDialog()
            val bundle = Bundle()
            bundle.putBoolean(AllowMultiple, allowMultiple.isDefault())
            bundle.putInt(MaxImageTotal, maxImageTotal ?: 100)
            dialog.arguments = bundle
            dialog.show(
                    activity.supportFragmentManager,
                    CameraPhotoAlbumDialog::class.simpleName
            )
        }

        const val CAMERA_QUEST_CODE = 101
        const val ALBUM_QUEST_CODE = 102
        private const val KEY_TAKE_PHOTO_PATH = "takePhotoPath"
    }

    private val viewBinding by viewBinding2({ LayoutDialogCameraPhotoAlbumBinding.bind(it) })

    /**
     * Scoped to the activity, not this fragment, so observers in the host still get paths after
     * this dialog is dismissed and destroyed.
     */
    private val albumViewModel by lazy { ViewModelProvider(requireActivity()).get(CameraPhotoAlbumViewModel::class.java) }

    /**
     * Target file for the camera. onSaveInstanceState keeps it across recreation because
     * onActivityResult reads the path from here, not from the result Intent.
     */
    private var mTakePhotoPath: String? = null

    private var mAllowMultiple = false
    private var mMaxImageTotal = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(KEY_TAKE_PHOTO_PATH)?.let { mTakePhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TAKE_PHOTO_PATH, mTakePhotoPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.cardviewCancle.setOnClickListener {
            dismiss()
        }

        viewBinding.layoutCamera.setOnClickListener {
            startCamera()
        }

        viewBinding.layoutAlbum.setOnClickListener {
            startPhotoAlbum()
        }

        // Bundle.getBoolean and getInt return false and 0 for a missing key, so the elvis defaults
        // only apply when there are no arguments at all.
        mAllowMultiple = arguments?.getBoolean(AllowMultiple) ?: false

        // With a limit of 0, any non-empty multiple selection is rejected in onActivityResult.
        mMaxImageTotal = arguments?.getInt(MaxImageTotal) ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)

        // Pins the window to the bottom edge at full width with no decor padding; this is skipped
        // if the dialog has no window.
        val window = dialog.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)

            val attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT

            window.attributes = attributes
        }

        return dialog
    }

    private fun startCamera() {
        val arrays: Permissions =
            Permissions.build(
                Manifest.permission.CAMERA,
            )
        // On denial the user is sent straight to the app settings screen, with no message and no
        // camera.
        SoulPermission.getInstance().checkAndRequestPermissions(
            arrays,
            object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
                    openCamera()
                }

                override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
                    SoulPermission.getInstance().goApplicationSettings()
                }
            }
        )
    }

    private fun openCamera() {
        //跳转到系统照相机
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 设置系统相机拍摄照片完成后图片文件的存放地址
        //判断是否有相机
        if (cameraIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Only reached when some activity can handle the capture intent; otherwise the tap
            // does nothing and the dialog stays open.
            var photoFile: File? = null
            // If this throws IOException, photoFile stays null, the error is logged and the camera
            // is not launched.
            try {
                photoFile = File(FileHelper.getNewPhotoPath(requireContext()))
            } catch (ex: IOException) {
                // Error occurred while creating the File
                LogUtil.e(ex.stackTraceToString())
            }
            if (photoFile != null) {
                cameraIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    CaremaUtils.cameraTakePictureUri(requireContext(), photoFile)
                )
                // Recorded before launching so the result handler can find the file the camera
                // writes.
                mTakePhotoPath = photoFile.absolutePath
                startActivityForResult(cameraIntent, CAMERA_QUEST_CODE)
            }
        }
    }

    private fun startPhotoAlbum() {
        openPhotoAlbum()

    }

    private fun openPhotoAlbum() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Multiple selection is only requested when the caller enabled it; a single pick may still
        // come back in data instead of clipData.
        if (mAllowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        }
        startActivityForResult(intent, ALBUM_QUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_QUEST_CODE) {
            // Needs both success and a file that now exists, so a cancelled or failed capture
            // posts nothing; the dialog is dismissed either way.
            if (resultCode == Activity.RESULT_OK && File(mTakePhotoPath ?: "").exists()) {
                LogUtil.d("mTakePhotoPath=$mTakePhotoPath")
                albumViewModel.mPhotoData.value = mTakePhotoPath
            }
            dismiss()
            return
        }
        if (requestCode == ALBUM_QUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // clipData carries the items of a multi-selection result.
                if (isNotNull(data?.clipData)) {
                    data?.clipData?.let { clipData ->
                        val list = ArrayList<String>()
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            // Items whose URI cannot be turned into a file are skipped, so the
                            // list can be shorter than itemCount.
                            val file = item?.let { FileUploadUtil.uriToFile(requireContext(), it.uri) }
                            file?.absolutePath?.let { path -> list.add(path) }
                        }
                        // The limit counts converted paths. With mMaxImageTotal 9 and 10 images, a
                        // toast is shown, nothing is posted and the dialog still closes; exactly 9
                        // passes.
                        if (list.size > mMaxImageTotal) {
                            ToastUtil.show(getString(R.string.tv_supplier_note_upload_limit))
                        } else {
                            albumViewModel.mPhotoMultipleData.value = list
                        }
                    }
                } else {
                    // A single result, used when no clipData came back.
                    data?.data?.let {
                        val file = FileUploadUtil.uriToFile(requireContext(), it)
                        file?.absolutePath?.let { path -> albumViewModel.mPhotoData.value = path }
                    }
                }
            }
            dismiss()
            return
        }
    }



    /**
     * Supplies the transparent bottom style for the dialog built in onCreateDialog.
     */
    override fun getTheme()= R.style.TransparentBottomDialogFragment

}
