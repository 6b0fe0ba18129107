/*
 * Lets the user browse external storage one directory at a time and returns the chosen file to the
 * caller as a file Uri. Tapping a directory pushes its path onto pathStack and restarts loader 0,
 * whose onCreateLoader builds a FileLoader for currentPath; onLoadFinished then hands the list to
 * the adapter. Back pops pathStack and reloads the new top, or rootPath when the stack empties.
 * currentPath and pathStack survive recreation through the saved-state bundle.
 */
package com.prirerex.android.buyer.filechooser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirerex.android.buyer.activity.BaseActivity2;
import com.prirerex.android.uilib.filechooser.FileLoader;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileChooserActivity extends BaseActivity2 implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener {

	private FileChooserAdapter adapter;
	private ListView fileListView;

	@Override
	public int getLayoutResId() {
		return R.layout.file_chooser_fragment_layout;
	}

	/**
	 * Starting directory, and the directory reopened when back empties pathStack; it is computed
	 * once, when the class is loaded.
	 */
	public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

	private String currentPath;

	TextView tipsView;

	/**
	 * The tips view is shown only while pathStack is empty, that is, at the root level.
	 */
	public void onFilesLoaded(Loader<List<File>> loader, List<File> files) {
		adapter.setFiles(files);
		tipsView.setVisibility(pathStack.size() > 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * currentPath must be set before restartLoader, because onCreateLoader reads it to build the
	 * new FileLoader.
	 */
	private void openDirectory(File dir) {
		currentPath = dir.getAbsolutePath();
		setTitleText(currentPath);
		getSupportLoaderManager().restartLoader(0, null, FileChooserActivity.this);
	}

	/**
	 * A null file gives RESULT_CANCELED with no data; any other file gives RESULT_OK with its file
	 * Uri.
	 */
	private void finishWithResult(File selectedFileLocal) {
		pathStack.clear();
		if (selectedFileLocal != null) {
			Uri uri = Uri.fromFile(selectedFileLocal);
			setResult(RESULT_OK, new Intent().setData(uri));
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	private void bindViews() {
		tipsView = (TextView) findViewById(R.id.fc_tvTips);
		fileListView = (ListView) findViewById(R.id.fc_lvFileChooser);

	}

	/**
	 * Absolute paths of the directories entered below rootPath, innermost last; rootPath itself is
	 * never pushed.
	 */
	private List<String> pathStack = new ArrayList<>();

	private void setupAdapter() {
		adapter = new FileChooserAdapter(this);
		fileListView.setAdapter(adapter);
		fileListView.setOnItemClickListener(this);
	}

	public void onFileSelected(File file) {

		if (file != null) {
			if (file.isDirectory()) {
				openDirectory(file);
				pathStack.add(file.getAbsolutePath());
			} else {
				finishWithResult(file);
			}
		} else {
			Toast.makeText(this, R.string.error_selecting_file, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void initUi() {
		super.initUi();
		bindViews();
		setupAdapter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On recreation, restore the directory and stack saved by onSaveInstanceState so the
		// loader reopens where the user was.
		if (savedInstanceState == null) {
			currentPath = rootPath;
		} else {
			currentPath = savedInstanceState.getString("path");
			ArrayList<String> savedStack = savedInstanceState.getStringArrayList("pathStack");
			if (savedStack != null) {
				pathStack.addAll(savedStack);
			}
		}
		setTitleText(currentPath);

		// Init loader
		getSupportLoaderManager().initLoader(0, null, this);
	}

	private BroadcastReceiver mediaRemovedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Toast.makeText(context, R.string.storage_removed, Toast.LENGTH_LONG).show();
			finishWithResult(null);
		}
	};

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("path", currentPath);
		outState.putStringArrayList("pathStack", new ArrayList<>(pathStack));
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerMediaReceiver();
	}

	/**
	 * Registered in onResume and unregistered in onPause so each registration is matched. The file
	 * scheme is needed because a filter without schemes matches only intents that carry no data
	 * Uri.
	 */
	private void registerMediaReceiver() {

		// Listen for media removal events
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_MEDIA_REMOVED);
		filter.addDataScheme("file");
		registerReceiver(mediaRemovedReceiver, filter);
	}

	@Override
	protected void onPause() {
		super.onPause();

		unregisterMediaReceiver();
	}

	private void unregisterMediaReceiver() {
		unregisterReceiver(mediaRemovedReceiver);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		onFilesLoaded(loader, (List) data);
	}

	@Override
	public Loader<List<File>> onCreateLoader(int id, Bundle args) {
		return new FileLoader(this, currentPath);
	}


	@Override
	public void onLoaderReset(Loader loader) {
		adapter.clear();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (adapter != null) {
			File file = adapter.getFile(position);
			// currentPath is set even for a plain file, in which case the activity then finishes
			// with that file.
			currentPath = file.getAbsolutePath();
			onFileSelected(file);
		}
	}

	@Override
	protected void handleBackButton() {
		onBackPressed();
	}

	@Override
	protected boolean hasBackNavigation() {
		return true;
	}

	/**
	 * Example: with pathStack [/s/a, /s/a/b], back removes /s/a/b and opens /s/a; the next back
	 * empties the stack and opens rootPath; a third back finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		if (pathStack.size() > 0) {
			pathStack.remove(pathStack.size() - 1);

			tipsView.setVisibility(pathStack.size() > 0 ? View.GONE : View.VISIBLE);

			String previousPath = pathStack.size() > 0 ? pathStack.get(pathStack.size() - 1) : rootPath;
			currentPath = previousPath;
			openDirectory(new File(previousPath));
		} else {
			finish();
		}
	}
}
