package com.garlano.mytunerlib.session.content

/** One item of a listening session, handed to the session's duration function. */
class SessionItem
