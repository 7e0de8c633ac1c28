/*
 * Switches to the repository's main dispatcher and runs RenderTaskLambda there with the same
 * context, repository and model, suspending until that call returns.
 */
package io.bidmachine.rendering.internal.repository

import com.google.common.collect.p0
import io.bidmachine.rendering.model.ImageModel
import kotlinx.coroutines.withContext

internal class RenderDispatchLambda(
    private val context: p0,
    private val repository: ImageRepository,
    private val model: ImageModel,
) {

    suspend operator fun invoke() {
        withContext(repository.dispatchers.main()) {
            RenderTaskLambda(
                context = context,
                repository = repository,
                model = model,
            )()
        }
    }
}
