package com.garlano.mytunerlib.user.session.account

/** The signed-in user a request is made for. */
class UserAccount(val id: String?)
