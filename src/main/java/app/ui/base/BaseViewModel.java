/*
 * View model base that exposes a one-way stream of user-facing messages and a loading flag, and
 * turns failures into those messages. launchWithLoading starts an action on the view model's
 * coroutine scope through LaunchVmCoroutine. handleError picks a UiText for the throwable and
 * passes it to sendEvent, which emits it on the events flow. sendEvent and handleError are written
 * in continuation-passing form: they return the suspended marker when emitting has to wait, and
 * Unit otherwise.
 */
package app.ui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritec.android.R;

import errors.NetworkMonitorProvider;
import errors.RetrofitError;
import retrofit2.HttpException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public abstract class BaseViewModel extends LaunchingViewModel {

  /**
   * No replay and no buffer: emit waits until every current collector has taken the message, and a
   * message emitted while nothing is collecting is lost.
   */
  public final kotlinx.coroutines.flow.MutableSharedFlow<UiText> events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

  /**
   * Built from false by NumberUtils.stateFlowOf.
   */
  public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> loadingState = NumberUtils.stateFlowOf(false);

  @NonNull public final kotlinx.coroutines.flow.StateFlow<Boolean> getLoading() {
    // Read-only view of loadingState, so outside code can observe the flag but cannot set it.
    return kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);
  }


  /**
   * Returns the launched Job so the caller can cancel or join the action; the job runs in
   * viewModelScope, which is cancelled when the view model is cleared.
   */
  public final Job launchWithLoading(
      boolean loading,
      @NonNull Function2 action
  ) {
    LaunchVmCoroutine task = new LaunchVmCoroutine(loading, this, action);

    return kotlinx.coroutines.BuildersKt.launch
        (
            androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            (scope, continuation) -> task.invoke(scope, continuation)
        );
  }


  @Nullable
  public final Object sendEvent(UiText event, @NonNull Continuation<? super Unit> continuation) {
    Object result = this.events.emit(event, continuation);
    // Passing COROUTINE_SUSPENDED back lets the calling coroutine suspend until emit resumes it.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }


  @Nullable
  public final Object handleError(Throwable throwable, @NonNull Continuation<? super Unit> continuation) {
    // Checked in order: no-internet for NetworkMonitorProvider, session expired for HttpException or RetrofitError,
    // otherwise the throwable's own message.
    if (throwable instanceof NetworkMonitorProvider) {
      Object result = this.sendEvent(new UiText.ResourceText(R.string.message_no_internet), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
        else {

      if (throwable instanceof HttpException || throwable instanceof RetrofitError) {
        Object result = this.sendEvent(new UiText.ResourceText(R.string.message_session_expired), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
            else {
        // Example: a throwable with the message "Timeout" yields Text("Timeout"), while a null or
        // whitespace-only message yields the unknown-error resource.
        String message = throwable.getMessage();
        boolean blank;
        UiText errorMsg;
        // A null message, or one that kotlin.text.StringsKt.isBlank flags, falls back to the unknown-error text.
        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
          blank = false;
        }
                else {
          blank = true;
        }

        if (blank) {
          errorMsg = new UiText.ResourceText(R.string.msg_unknown_error);
        }
                else
        {
          errorMsg = new UiText.Text(message);
        }

        Object result = this.sendEvent(errorMsg, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
    }
  }
}
