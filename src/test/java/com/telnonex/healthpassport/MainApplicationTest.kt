package com.telnonex.healthpassport

import org.robolectric.RuntimeEnvironment
import com.telnonex.healthpassport.util.Contextor
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @Test
    fun onCreateSetsTheSharedContext() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, Contextor.mContext)
    }
}
