/*
 * Shows an editable buyer profile as one RecyclerView that stacks a header adapter, a
 * personal-information adapter and a company-information adapter, each filled from
 * ProfileViewModel LiveData after initData requests the profile. Tapping a row sends it to an
 * editor: text rows open EditProfileItemActivity, the country row opens CountryListActivity, other
 * company rows open ProfileSelectDialogFragment, and the avatar opens the photo picker followed by
 * an optional crop step. Each editor reports back through an ActivityResultLauncher registered
 * from setupView. The handler rereads values cached in UserProfilerManage and patches the matching
 * row in place instead of reloading the lists. Avatar uploads and country saves go through
 * EditUserProfileViewModel, whose results are observed, written back to UserProfilerManage and
 * shown on the rows.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.PickVisualMedia
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityEditProfileBinding
import com.prirerex.android.buyer.util.ImageViewUtil
import com.prirerex.android.gssupplier.util.FileUploadUtil
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.ui.user.country.CountryListActivity
import com.prirerex.android.kotlin.buyer.ui.user.profile.adapter.CompanyProfileInformationAdapter
import com.prirerex.android.kotlin.buyer.ui.user.profile.adapter.EditProfileHeaderAdapter
import com.prirerex.android.kotlin.buyer.ui.user.profile.adapter.PersonalProfileInformationAdapter
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileBusinessAddressInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileBusinessTypeInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileCompanyNameInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileContactNumberInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileCountryRegionInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileEmailInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileFullNameInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileMajorBusinessInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileSourcingAmountCompanyInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileUnitDepartmentInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileUserInfoData
import com.prirerex.android.kotlin.buyer.ui.user.profile.fragment.ProfileSelectDialogFragment
import com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel.EditUserProfileViewModel
import com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel.ProfileViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditProfileInfoActivity : KBaseActivity() {

    companion object {
        /**
         * Passes no extras, because the screen loads all of its data itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EditProfileInfoActivity::class.java))
        }
    }

    private val viewBinding by viewBinding2(ActivityEditProfileBinding::inflate)

    /**
     * These launchers are lateinit and assigned in initializeStartForResult. Launching one before
     * that throws UninitializedPropertyAccessException, which is why the avatar click checks
     * isInitialized.
     */
    private lateinit var mUserAvatarPickStartResult: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var mCropImageStartResult: ActivityResultLauncher<Intent>
    private lateinit var mEditUserStartResult: ActivityResultLauncher<Intent>
    private lateinit var mEditCompanyProfileResult: ActivityResultLauncher<Intent>
    private lateinit var mEditCountryRegionResult: ActivityResultLauncher<Intent>

    /**
     * Destination for the cropped avatar. It is set when a picture is picked and read back when
     * the crop activity returns OK. When it is null, the picked image is uploaded uncropped.
     */
    private var mCropImageUri: Uri? = null

    private val mHeaderAdapter by lazy { EditProfileHeaderAdapter() }
    private val mPersonalInfomationAdapter by lazy { PersonalProfileInformationAdapter() }
    private val mCompanyInfomationAdapter by lazy { CompanyProfileInformationAdapter() }

    /**
     * ViewModelProviders.of(this) scopes both view models to this activity, so they and their
     * LiveData survive configuration changes.
     */
    private val mProfileViewModel by lazy { ViewModelProviders.of(this).get(ProfileViewModel::class.java) }
    private val mEditViewModel by lazy { ViewModelProviders.of(this).get(EditUserProfileViewModel::class.java) }

    override fun setupView() {
        setCommonTitle(getString(R.string.str_title_edit_profile))

        val mRecyclerView = viewBinding.profileRv
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Gives only the first company row an 8dp top gap and paints it with mPaint, which
        // separates the company section from the personal section above it.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val mPaint = Paint()
            private val topSpace = DisplayUtil.dpToPx(8f)

            init {
                mPaint.isAntiAlias = true
                mPaint.color = ActivityCompat.getColor(this@EditProfileInfoActivity, com.example.lib_demens.R.color.color_F6F6F6)
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val adapter = parent.getChildViewHolder(view)
                // bindingAdapterPosition is the index inside the row's own adapter, not the
                // concatenated list. For example, with 1 header row and 4 personal rows, the first
                // company row sits at global index 5 but has bindingAdapterPosition 0.
                val position = adapter.bindingAdapterPosition
                if (adapter.bindingAdapter is CompanyProfileInformationAdapter && position == 0) {
                    outRect.set(0, topSpace, 0, 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }

            // Loops only over attached children, so the gap is painted only while the first
            // company row is on screen. It fills from topSpace above child.top down to child.top,
            // between the parent's left and right padding.
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                val childAccount = parent.childCount
                for (index in 0 until childAccount) {
                    val child = parent.getChildAt(index)
                    child?.let {
                        val adapter = parent.getChildViewHolder(it)
                        if (adapter.bindingAdapter is CompanyProfileInformationAdapter && adapter.bindingAdapterPosition == 0) {
                            canvas.drawRect(parent.paddingLeft.toFloat(), child.top - topSpace.toFloat(), (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), mPaint)
                        }
                    }
                }
            }

        })
        // The order of addAdapter calls sets the on-screen order: header, then personal rows, then
        // company rows.
        val mConcatAdapter = ConcatAdapter()
        mConcatAdapter.addAdapter(mHeaderAdapter)
        mConcatAdapter.addAdapter(mPersonalInfomationAdapter)
        mConcatAdapter.addAdapter(mCompanyInfomationAdapter)
        mRecyclerView.adapter = mConcatAdapter

        // registerForActivityResult must run before the activity reaches STARTED, otherwise it
        // throws IllegalStateException, so registration happens here during setup.
        initializeStartForResult()
        initializeData()
    }

    private fun initializeStartForResult() {
        // The picker returns null when the user cancels, and then nothing happens. If no crop
        // destination can be created, the picked image is uploaded as is.
        mUserAvatarPickStartResult = registerForActivityResult(PickVisualMedia()) { uri ->
            uri?.let { imageUri ->
                mCropImageUri = getCropUri()
                if (mCropImageUri != null) {
                    startCrop(imageUri)
                } else {
                    updateUserAvatar(imageUri)
                }
            }
        }
        // Any result code other than RESULT_OK drops the picked image without uploading it.
        mCropImageStartResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateUserAvatar(mCropImageUri!!)
            }
        }
        // The editor returns the personal adapter's local index as "position". A missing index or
        // -1 aborts. Only full-name and contact-number rows are refreshed here; any other item
        // type is ignored.
        mEditUserStartResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val intent = result.data
            val position = intent?.getIntExtra("position", -1) ?: -1
            if (position == -1) return@registerForActivityResult
            val item = mPersonalInfomationAdapter.getItem(position)
            when (item) {
                is ProfileFullNameInfo -> {
                    // The editor is expected to have stored the new name in UserProfilerManage
                    // already, so the row and the header are rebuilt from that cache. A null first
                    // or last name becomes "".
                    val contractInfo = UserProfilerManage.getUserProfileInfo().contactInfo
                    item.value = mProfileViewModel.getFullName(contractInfo)
                    mPersonalInfomationAdapter.notifyItem(item)
                    mHeaderAdapter.updateUserName(contractInfo?.firstName ?: "", contractInfo?.lastName ?: "")
                }
                is ProfileContactNumberInfo -> {
                    updateContractNumber()
                }
            }
        }
        // Handles results from the company-row editor. The position here indexes the company
        // adapter. A business-address change also refreshes the country row, because both are
        // derived from the same countryCode. The company name falls back to "" when no company
        // info is cached.
        mEditCompanyProfileResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val intent = result.data
            val position = intent?.getIntExtra("position", -1) ?: -1
            if (position == -1) return@registerForActivityResult
            when (val item = mCompanyInfomationAdapter.getItem(position)) {
                is ProfileBusinessAddressInfo -> {
                    val countryCode = UserProfilerManage.getMUserProfileInfo()?.countryCode ?: ""
                    updateCountryRegion(countryCode)
                    updateBusinessAddress(countryCode)
                }
                is ProfileCompanyNameInfo -> {
                    item.value = UserProfilerManage.getMCompanyInfo()?.companyName ?: ""
                    mCompanyInfomationAdapter.notifyItem(item)
                }
            }
        }
        // Only sends the selected code to the server. The rows change later, when
        // mEditCountryRegionResult is observed.
        mEditCountryRegionResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val intent = result.data
            val intentResult = intent?.getParcelableExtra<CountryEntity>("key_intent_selected_result_country")
            intentResult?.let {
                showLoading()
                mEditViewModel.saveCountryRegison(it.countryCode)
            }
        }
    }

    /**
     * Copies the picked image into app storage first, so the crop activity gets a URI this app can
     * grant. If the copy throws, the crop is abandoned and nothing is uploaded.
     */
    private fun startCrop(uri: Uri) {
        val copyUri = try {
            getCopyUri(uri)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val intent = Intent("com.android.camera.action.CROP")
        // From N on, copyUri is a FileProvider content URI, so the receiving app needs a read
        // grant for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(copyUri, "image/*")
        intent.putExtra("crop", "true")
        // Huawei devices get their own aspectX/aspectY pair; all other devices get a 1:1 ratio.
        if (Build.MANUFACTURER.equals("huawei", true)) {
            intent.putExtra("aspectX", 9998)
            intent.putExtra("aspectY", 9999)
        } else {
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
        }
        intent.putExtra("outputX", 300)
        intent.putExtra("outputY", 300)
        // With return-data false, the cropped image is expected at EXTRA_OUTPUT rather than inside
        // the result intent.
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()) //输出图片格式
        intent.putExtra("noFaceDetection", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCropImageUri)
        // Let every crop app write the output image
        val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(packageName, mCropImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // When no activity handles the crop action, nothing is launched and the picked image is
        // not uploaded.
        if (intent.resolveActivity(packageManager) != null) {
            mCropImageStartResult.launch(intent)
        }
    }

    private fun getCropUri(croppedImage: Bitmap): Uri {
        var resultUri: Uri
        var outputStream: OutputStream? = null
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_pic")
        // The timestamp has one-second resolution, so two calls within the same second produce the
        // same file name.
        val imageFileName = "img_crop_${SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date())}.jpg"
        if (!file.exists()) {
            file.mkdirs()
        }
        val imageFile = File(file, imageFileName)
        try {
            outputStream = FileOutputStream(imageFile)
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        resultUri = Uri.fromFile(imageFile)
        return resultUri
    }

    private fun getCropUri(): Uri? {
        var resultUri: Uri? = null
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_pic")
        val imageFileName = "img_crop_${SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date())}.jpg"
        if (!file.exists()) {
            file.mkdirs()
        }
        val imageFile = File(file, imageFileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            resultUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            resultUri = Uri.fromFile(imageFile)
        }
        return resultUri
    }

    /**
     * Decodes the source and re-encodes it as a JPEG at quality 100, so any format BitmapFactory
     * can decode becomes JPEG. Any failure surfaces as a RuntimeException, which startCrop
     * catches. The "img_" prefix keeps copies apart from the "img_crop_" outputs made in the same
     * second.
     */
    private fun getCopyUri(originalUri: Uri): Uri {
        val fileDescriptor: InputStream? = try {
            contentResolver.openInputStream(originalUri)
        } catch (e: FileNotFoundException) {
            throw RuntimeException(e)
        }
        // decodeStream yields null for undecodable data. The compress call then fails inside the
        // try below, which turns that failure into the RuntimeException.
        val bitmap = fileDescriptor.use { BitmapFactory.decodeStream(it) }
        var outputStream: OutputStream? = null
        val resultUri: Uri
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_pic")
        val imageFileName = "img_${SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date())}.jpg"
        if (!file.exists()) {
            file.mkdirs()
        }
        val imageFile = File(file, imageFileName)
        try {
            outputStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            outputStream?.close()
            throw RuntimeException(e)
        }
        resultUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", imageFile)
        } else {
            Uri.fromFile(imageFile)
        }
        return resultUri
    }

    /**
     * Resolves the URI to a local file, then writes a version compressed with bounds 600 and 600
     * to a new path, and uploads that. Loading is shown only after the file checks, so an early
     * return leaves no spinner running.
     */
    private fun updateUserAvatar(imageUri: Uri) {
        val file = FileUploadUtil.uriToFile(this, imageUri)
        // Returns when no file was resolved or the resolved file is missing on disk.
        if (file == null || !file.exists()) return
        val path = ImageViewUtil.compressScale(file.absolutePath, ImageViewUtil.getNewOutPathImageAddress(), 600, 600)
        showLoading()
        mEditViewModel.onUpdateUserAvatar(path)
    }

    /**
     * The country list result arrives through mCountryListData, and the DOI result through
     * checkDoiStatusResult.
     */
    private fun initializeData() {
        mProfileViewModel.doiViewModel.onCheckDoiStatus()
        mProfileViewModel.countryViewModel.getCountryList()
    }

    /**
     * The spinner shown here is dismissed by the ProfileViewModel dataStatus observer.
     */
    override fun initData() {
        showLoading()
        mProfileViewModel.getProfileData()
    }

    override fun onBindListener() {
        mHeaderAdapter.setOnSendDoiClick {
            showLoading()
            mProfileViewModel.doiViewModel.sendVerifyDoi()
        }
        mHeaderAdapter.setOnProfileAvatarClick {
            // A click that comes before the launchers are registered is ignored instead of
            // crashing.
            if (::mUserAvatarPickStartResult.isInitialized) {
                mUserAvatarPickStartResult.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }
        }
        // Email rows are not editable. The country row opens the country list with its current
        // display value. Other unmatched item types do nothing.
        mPersonalInfomationAdapter.setOnItemClickListener { item, position ->
            when (item) {
                is ProfileEmailInfo -> return@setOnItemClickListener
                is ProfileCountryRegionInfo -> editCountryRegion(item.value)
                is ProfileFullNameInfo,
                is ProfileContactNumberInfo -> editPersonalProfile(item, position)
            }
        }
        // Business address and company name use the text editor. Every other company row opens the
        // select dialog.
        mCompanyInfomationAdapter.setOnItemClickListener { item, position ->
            when (item) {
                is ProfileBusinessAddressInfo,
                is ProfileCompanyNameInfo -> editPersonalProfile(item, position)
                else -> {
                    showProfileSelectDialog(item)
                }
            }
        }
    }

    /**
     * Pairs the tapped row with a related row the dialog can also change. Business type pairs with
     * major business, and sourcing amount and unit department pair with each other. Any other type
     * gets null.
     */
    private fun showProfileSelectDialog(item: ProfileUserInfoData) {
        var displayItem: ProfileUserInfoData? = null
        when (item) {
            is ProfileBusinessTypeInfo -> {
                displayItem = mCompanyInfomationAdapter.getDatas().firstOrNull { it is ProfileMajorBusinessInfo }
                // An empty placeholder is passed so the dialog can still offer major business when
                // that row does not exist yet.
                if (displayItem == null) displayItem = ProfileMajorBusinessInfo("", listOf(), listOf(), "")
            }
            is ProfileSourcingAmountCompanyInfo -> {
                displayItem = mCompanyInfomationAdapter.getDatas().firstOrNull { it is ProfileUnitDepartmentInfo }
            }
            is ProfileUnitDepartmentInfo -> {
                displayItem = mCompanyInfomationAdapter.getDatas().firstOrNull { it is ProfileSourcingAmountCompanyInfo }
            }
        }
        val dialog = ProfileSelectDialogFragment.show(supportFragmentManager, item, displayItem)
        dialog.setOnProfileSelectResult {
            mCompanyInfomationAdapter.notifyItem(it)
        }
        // When the major business row is missing and no type 5 row exists either, nothing is
        // inserted. In both of those cases the return skips notifyItem. For example, a type 5 row
        // at index 2 gets the new row inserted at index 3.
        dialog.setOnProfileRelationResult {
            when (it) {
                is ProfileMajorBusinessInfo -> {
                    // Without a type 13 item, insert the major business item right after the type 5 item
                    if (mCompanyInfomationAdapter.getDatas().none { t -> t.type == 13 }) {
                        val majorBusinessInfo = mCompanyInfomationAdapter.getDatas().firstOrNull { t -> t.type == 5 }
                        val createInsertIndex = mCompanyInfomationAdapter.getDatas().indexOf(majorBusinessInfo).takeIf { t -> t > -1 }?.plus(1)
                        if (createInsertIndex != null) {
                            mCompanyInfomationAdapter.addData(createInsertIndex, it)
                        }
                        return@setOnProfileRelationResult
                    }
                }
            }
            // Reached for every other result, and for major business when a type 13 row already
            // exists; the existing row is redrawn.
            mCompanyInfomationAdapter.notifyItem(it)
        }
    }

    /**
     * The item's type and local position go to the editor and come back as the "position" extra.
     * Company items must use the company launcher so that getItem looks up the same adapter the
     * position came from.
     */
    private fun editPersonalProfile(item: ProfileUserInfoData, position: Int) {
        val intent = EditProfileItemActivity.getIntent(this, item.type, position)
        if (item is ProfileBusinessAddressInfo || item is ProfileCompanyNameInfo) {
            mEditCompanyProfileResult.launch(intent)
        } else {
            mEditUserStartResult.launch(intent)
        }
    }

    /**
     * Passes the locally cached country list and the current display value, using "" when that
     * value is null.
     */
    private fun editCountryRegion(countryRegion: String?) {
        val countryList = mProfileViewModel.countryViewModel.getLocalCountryResp()
        val intent = CountryListActivity.getIntent(this, countryRegion.orEmpty(), countryList)
        mEditCountryRegionResult.launch(intent)
    }

    override fun onBindObserve() {
        // Both status observers dismiss loading on any emission, whatever the status.
        mProfileViewModel.doiViewModel.dataStatus.observe(this) { status ->
            dismissLoading()
        }
        mProfileViewModel.dataStatus.observe(this) { status ->
            dismissLoading()
        }
        mProfileViewModel.doiViewModel.checkDoiStatusResult.observe(this) { hasDoiRepeat ->
            mHeaderAdapter.updateDoiState(hasDoiRepeat)
        }
        // An empty path is ignored. Otherwise the new avatar is written into the cached contact
        // info and saved, so later reads of UserProfilerManage see it. If contactInfo is null, the
        // profile is still saved but without the avatar.
        mEditViewModel.mUploadHeaderAvatarResult.observe(this) { path ->
            if (!TextUtils.isEmpty(path)) {
                mHeaderAdapter.updateUserAvatar(path.isDefaultValue())

                val profileInfo = UserProfilerManage.getUserProfileInfo()
                profileInfo.contactInfo?.avatar = path
                UserProfilerManage.saveUserProfileInfo(profileInfo)
            }
        }
        // addData appends, so every emission adds header data rather than replacing it.
        mProfileViewModel.mProfileHeaderData.observe(this) { data ->
            mHeaderAdapter.addData(data)
        }
        // Personal rows and the country list can arrive in either order. After the rows arrive,
        // the country row is filled using the code from getCountryRegion, and the DOI check runs
        // again.
        mProfileViewModel.mPersonalProfileData.observe(this) { data ->
            mPersonalInfomationAdapter.addDatas(data.toMutableList())

            val countryList = mProfileViewModel.getCountryList()
            filterCurrentCountry(UserProfilerManage.getCountryRegion(), countryList)
            mProfileViewModel.doiViewModel.onCheckDoiStatus()
        }
        // If the personal rows are not loaded yet, filterCurrentCountry does nothing; the
        // personal-data observer fills the row once they arrive.
        mProfileViewModel.countryViewModel.mCountryListData.observe(this) { countryList ->
            val countryCode = UserProfilerManage.getMUserProfileInfo()?.countryCode ?: ""
            filterCurrentCountry(countryCode, countryList)
        }
        mProfileViewModel.mCompanyProfileResultData.observe(this) { data ->
            mCompanyInfomationAdapter.addDatas(data)
        }
        // Loading is dismissed for every status except DEFAULT.
        mEditViewModel.mDataStatus.observe(this) { status ->
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
        }
        // The new code is stored only when cached contact info exists. Both rows are refreshed
        // from the code regardless.
        mEditViewModel.mEditCountryRegionResult.observe(this) { result ->
            val profileInfo = UserProfilerManage.getUserProfileInfo()
            val contractInfo = profileInfo.contactInfo
            contractInfo?.let {
                contractInfo.countryCode = result
                UserProfilerManage.saveUserProfileInfo(profileInfo)
            }
            updateCountryRegion(result)
            updateBusinessAddress(result)
        }
    }

    /**
     * Leaves the row unchanged when there is no country row or when the code matches no country in
     * the list.
     */
    private fun updateCountryRegion(countryCode:String) {
        var data = mPersonalInfomationAdapter.getDatas().firstOrNull { it is ProfileCountryRegionInfo } ?: return
        val countryList = mProfileViewModel.getCountryList()
        val currentCountry = mProfileViewModel.getCurrentCountry(countryCode, countryList) ?: return
        data.value = currentCountry.flavorCountryName
        mPersonalInfomationAdapter.notifyItem(data)
    }

    /**
     * Unlike the country row, an unknown code still rewrites the address, using
     * getBussinessAddress with an empty country name.
     */
    private fun updateBusinessAddress(countryCode: String) {
        val data = mCompanyInfomationAdapter.getDatas().firstOrNull { it is ProfileBusinessAddressInfo } ?: return
        val countryList = mProfileViewModel.getCountryList()
        val currentCountry = mProfileViewModel.getCurrentCountry(countryCode, countryList)
        var countryName = currentCountry?.countryName ?: ""
        data.value = mProfileViewModel.getBussinessAddress(countryName)
        mCompanyInfomationAdapter.notifyItem(data)
    }

    /**
     * Rebuilds the contact number from the cached profile after the editor has saved it.
     */
    private fun updateContractNumber() {
        val data = mPersonalInfomationAdapter.getDatas().firstOrNull { it is ProfileContactNumberInfo } ?: return
        data.value =  mProfileViewModel.getContactNumber(UserProfilerManage.getMUserProfileInfo())
        mPersonalInfomationAdapter.notifyItem(data)
    }

    /**
     * Runs only after personal rows exist and the code matches a country. It updates an existing
     * country row; otherwise it inserts a new one at index 2. For example, rows A, B, C become A,
     * B, country, C.
     */
    private fun filterCurrentCountry(countryCode: String, list: List<CountryEntity>) {
        val currentCountry = mProfileViewModel.getCurrentCountry(countryCode, list)
        val personalData = mPersonalInfomationAdapter.getDatas()
        if (personalData.isNotEmpty()) {
            currentCountry?.let {
                val flavorCountryName = it.flavorCountryName
                val countryRegion = personalData.find { data -> data is ProfileCountryRegionInfo }
                if (countryRegion != null) {
                    countryRegion.value = flavorCountryName
                    mPersonalInfomationAdapter.notifyItem(countryRegion)
                } else {
                    mPersonalInfomationAdapter.addData(2, ProfileCountryRegionInfo(flavorCountryName))
                }
            }
        }
    }

}
