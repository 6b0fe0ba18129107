package com.example.ktbaselib.ext

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

private val resultKeys = AtomicInteger()

/**
 * Launches [contract] with [input] and hands the result to [callback]. The registration is made
 * on the activity's result registry, so it may be done at any time, and is removed once the
 * result has arrived.
 */
fun <I, O> FragmentActivity.startContractForResult(
    contract: ActivityResultContract<I, O>,
    input: I,
    callback: ActivityResultCallback<O>
) {
    var launcher: ActivityResultLauncher<I>? = null
    launcher = activityResultRegistry.register(
        "start_contract_for_result_${resultKeys.incrementAndGet()}",
        contract
    ) { result ->
        launcher?.unregister()
        callback.onActivityResult(result)
    }
    launcher.launch(input)
}
