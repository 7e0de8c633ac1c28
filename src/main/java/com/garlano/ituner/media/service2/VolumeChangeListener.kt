package com.garlano.ituner.media.service2

/** Told by the VolumeObserver that the media volume went up; kind 0: the service's presenter. */
class VolumeChangeListener(private val service: MediaService2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> service.playerController.increasedVolume.set(true)
            else -> throw IllegalStateException("VolumeChangeListener kind $kind")
        }
    }
}
