package com.garlano.mytunerlib.user.session.account

/** The signed-in user of a playback session (PlaybackSession.user; null when signed out). */
class UserProfile
