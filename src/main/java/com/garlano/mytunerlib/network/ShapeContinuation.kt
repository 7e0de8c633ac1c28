package com.garlano.mytunerlib.network
