package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * android端的一些操作（拉起第三方app啥的），需要得到一个结果<br>
 * 继承这个类来实现
 */
abstract class ResultContract<I, O> {

  /**
   * 创建输入参数
   *
   * @param context Context
   * @param input I
   * @return Intent
   */
  abstract fun createIntent(context: Context, input: I): Intent

  /**
   * 若输入参数当前即可获取结果，不需要start Activity，可以重写这个方法
   *
   * @param context Context
   * @param input I
   * @return SynchronousResult，默认为null
   */
  open fun getSynchronousResult(context: Context, input: I): ActivityResultContract.SynchronousResult<O>? {
    // Null means no immediate result, so the caller must launch the intent from createIntent and
    // read the outcome via parseResult.
    return null
  }

  /**
   * 解析结果
   *
   * @param resultCode int
   * @param intent Intent
   * @return O
   */
  abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
