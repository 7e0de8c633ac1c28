package com.garlano.ituner.media.service2.dependencies.unavailable

/**
 * The resource tracker an image engine job is built with (the glide engine-job role of lottie
 * network d hands the one its holder keeps to each job). Only its type is named in the tree.
 */
class ResourceTracker
