/*
 * Fetches the task's image on the IO dispatcher, turning a failed fetch into null, then tells the
 * task's listener on the main dispatcher whether it loaded, passing the URI on success.
 */
package io.bidmachine.nativead.tasks

import kotlinx.coroutines.withContext

class LoadTaskLambda(
    val task: ImageLoadTask
) {

    suspend fun invokeSuspend() {
        task.run {
            val uri = withContext(dispatchers.io) {
                fetchImage().getOrNull()
            }

            if (uri != null) {
                withContext(dispatchers.main) {
                    listener.onImageLoaded(this@run, uri)
                }
            } else {
                withContext(dispatchers.main) {
                    listener.onImageLoadFailed(this@run)
                }
            }
        }

    }

}
