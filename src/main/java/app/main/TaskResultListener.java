/*
 * Completion callback for a Task that yields a token string. When the task succeeds, it makes sure
 * a device id is stored through the view model's uuidUseCase. It then launches
 * UpdateTokenCoroutine in the view model's scope with the token. The id is stored before the
 * launch.
 */
package app.main;

import com.obritec.android.ui.main.MainActivity;
import com.obritec.android.ui.main.MainViewModel;

import app.deviceinfo.DeviceIds;

public final class TaskResultListener implements com.google.android.gms.tasks.OnCompleteListener<String> {

    public final MainActivity activity;

    public TaskResultListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<String> task) {
        MainActivity activity = this.activity;
        int i = MainActivity.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // Any exception thrown inside is caught and dropped, whether from getResult, the casts or
        // the use case, so the remaining steps are silently skipped.
        try {
            // Nothing happens unless task.isSuccessful() is true.
            if (task.isSuccessful()) {
                // store a device id first if none is saved yet
                if (kotlin.text.StringsKt.isBlank(activity.getViewModel().uuidUseCase.execute(""))) {
                    MainViewModel viewModel = activity.getViewModel();
                    String uuid = DeviceIds.getDeviceId(activity);
                    viewModel.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
                    viewModel.uuidUseCase.execute(uuid);
                }
                MainViewModel viewModel = activity.getViewModel();
                Object result = task.getResult();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "task.result");
                String androidToken = (String) result;
                viewModel.getClass();
                // The update runs in viewModelScope, so it is cancelled if the view model is
                // cleared before it finishes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTokenCoroutine(viewModel, androidToken, null));
            }
        } catch (Exception ignored) {
        }
    }
}
