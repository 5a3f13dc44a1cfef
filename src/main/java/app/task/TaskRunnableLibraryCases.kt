/*
 * Runs one deferred action chosen by an integer type. Each branch casts target and payload to the
 * types it expects and calls into them, several of them holding a lock on an object of the target.
 * The two longest branches are in private helpers: 21 removes the payload from two collections
 * under a lock, and 26 sets up a socket and its timers, with a logged failure path. The instance
 * keeps only its three constructor values.
 */
package app.task

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.util.Log
import android.view.Surface
import android.widget.ImageView

import cc.n0_2

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import dc.c0_2

import ec.q_2
import ec.s_2

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import m1.u_2

import oe.r_2

import q1.o0_2
import q1.q0_2
import q1.w_2
import q1.z_2

import ta.v

import w1.x

import app.slides.SlideEntity
import app.tracks.Track
import playlist.data.PlaylistRepository
import qrcode.QrCode

// Kept out of the build: the cases of TaskRunnable that run library insides (grpc-okhttp
// transport, media3, Firebase, datatransport) which nothing in the app reaches. The app's own
// cases (append slide, create slides, device-id QR code) are TaskRunnable in AppTasks.kt.
/**
 * Runnable that performs one of several deferred actions, selected by [type],
 * on the given [target] and [payload].
 */
class TaskRunnableLibraryCases(
    val target: Any?,
    val type: Int,
    val payload: Any?
) : Runnable {

    /**
     * The payload is handed to e6.n_2.h first; then both removals and the following call run
     * inside one lock on u.c.a, so code that synchronizes on that object sees either all of them
     * or none.
     */
    private fun removeAndRelease() {
        val u = target as v
        val v1 = payload
        e6.n_2.h(v1)
        synchronized(u.c.a) {
            u.b.remove(v1)
            u.a.remove(v1)
            ua.a_2.c.a(v1)
        }
    }

    /**
     * On success the method returns at the end of the try; any Error, IOException or
     * RuntimeException thrown along the way is caught into e2 and falls through to the failure
     * path after it.
     */
    private fun startHandshake() {
        val u = target as q_2
        val v1 = payload as c0_2
        val z = q_2.z
        val e2: Throwable = try {
            // Turns off Nagle's algorithm on the socket so small writes are sent without waiting
            // to be coalesced.
            u.b.setTcpNoDelay(true)
            val a_ = u.a.e.a(u.b, cc.a_2.b)
            val a1 = a_.a
            u.i = a_.b
            val a_1 = ec.a_2(v1, u)
            a_1.a(androidx.activity.m_2.E(a1), a1)
            val c3 = u.c
            val q_ = oe.q_2(a_1)
            // This and c5!! below throw NullPointerException when u.c is null; being a
            // RuntimeException, that is caught and ends at the failure path.
            c3!!
            val d_ = gc.f_2.d_2(q_)
            val d_1 = a_1.d_2(d_)
            val p_ = ec.p_2(u, d_1)
            // These writes run holding u.n, the same monitor the failure path below takes.
            synchronized(u.n) {
                val b_ = ec.b_2(u, p_)
                u.r = b_
                u.s = s_2(u, b_)
                u.r.B()
                val v2 = m1.v(3)
                v2.o(7, u.a.h)
                v2.o(6, u.a.j)
                u.r.A0(v2)
                val h = u.a.h
                // Grow the connection window beyond the default size when configured larger
                if (h > 65535) {
                    // With h = 1048576 the value passed is 1048576 - 65535 = 983041; for h of
                    // 65535 or less nothing is sent.
                    u.r.g(0, h - 65535)
                }
                u.r.flush()
            }
            // Long.MAX_VALUE in f, k or m skips the matching step, so each of the three timers is
            // set up only for another value.
            if (u.a.f != Long.MAX_VALUE) {
                val a2 = u.a
                val p = dc.p_2(u.d_2(), u.h, a2.f, a2.g)
                u.j = p
                p.c()
            }
            val k = u.a.k
            if (k != Long.MAX_VALUE) {
                val s = dc.s_2(k)
                u.k = s
                s.b(ec.o_2(u, 2), u.h)
            }
            if (u.a.m != Long.MAX_VALUE) {
                // Jitter the delay by +/-10%
                val l = ((Math.random() * 0.2 + 0.9) * u.a.m).toLong()
                u.l = u.h.schedule(dc.q_2(ec.o_2(u, 3)), l, TimeUnit.NANOSECONDS)
            }
            val g = u.g
            val c5 = u.c
            val c_ = androidx.activity.m_2.F(a1)
            val r_ = r_2(c_)
            c5!!
            // Only after every step above has succeeded is the task from u.b_2 handed to executor
            // g.
            g.execute(u.b_2(gc.f_2.c_2(r_)))
            return
        } catch (e3: Error) {
            e3
        } catch (e3: IOException) {
            e3
        } catch (e3: RuntimeException) {
            e3
        }
        synchronized(u.n) {
            // Logged only while u.q is false, read under u.n; with q set the failure is not
            // logged.
            if (!u.q) {
                q_2.z.log(Level.INFO, "Socket failed to handshake", e2)
            }
        }
        // Both calls run on every failure, whether or not it was logged.
        dc.l_2.a(u.b)
        u.k()
    }

    /**
     * Casts come first in each branch, so a target or payload of another type throws
     * ClassCastException before that branch changes anything.
     */
    override fun run() {
        when (type) {
            0 -> {
                (target as a0.g_2.e).d(payload as Typeface)
            }

            1 -> {
                val u = target as e1.a_2.c_2
                var v1 = payload as e1.c_2
                val a1 = e1.a_2.a
                throw null as Throwable
            }

            2 -> {
                val u = target as String
                var v1 = payload as e1.c_2

                val a1 = e1.a_2.a
                // Logs with the target as the text, then rethrows the payload itself, so this run
                // ends with that exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $u", v1)
                throw v1
            }

            3 -> {
                val u = target as u_2
                val v1 = payload as u_2.a_2
                val d1: Int
                // Only the read of d is done under the lock on c; v1.a is called with that value
                // after the lock is released.
                synchronized(u.c) {
                    d1 = u.d
                }
                v1.a(d1)
            }

            4 -> {
                val u = target as w_2
                val v1 = payload as z_2.d_2
                u.G -= v1.c
                var i2 = u.G
                if (v1.d) {
                    u.H = v1.e
                    u.I = true
                }
                if (v1.f) {
                    u.J = v1.g
                }
                if (i2 == 0) {
                    val a1 = v1.b.a
                    if (!u.k0.a.q() && a1.q()) {
                        u.l0 = -1
                        u.m0 = 0L
                    }

                    var l = -9223372036854775807L
                    var z2 = false
                    if (!a1.q()) {
                        val `list` = java.util.Arrays.asList(*(a1 as q0_2).F)
                        // The loop runs over the list's size and indexes u.o with it, so every
                        // list index must also be valid in u.o.
                        k6.a_2.g(`list`.size == u.o.size)
                        for (i3 in 0 until `list`.size) {
                            u.o[i3].b = `list`.get(i3)
                        }
                    }

                    if (u.I) {
                        var flag = true
                        if (v1.b.b == u.k0.b && v1.b.d == u.k0.r) {
                            flag = false
                        }

                        z2 = flag
                        if (flag) {
                            if (!a1.q() && !v1.b.b.a()) {
                                val b1 = v1.b
                                val b3 = b1.b
                                val d1 = b1.d
                                a1.h(b3.a, u.n)
                                // For example d1 = 2_000_000 and u.n.x = 500_000 give l =
                                // 2_500_000, read after a1.h is called with b3.a and u.n.
                                l = d1 + u.n.x
                            } else {
                                l = v1.b.d
                            }
                        }
                    }

                    // Cleared before A0 so a later batch computes a position only if one of its
                    // own payloads sets d again.
                    u.I = false
                    u.A0(v1.b, 1, u.J, z2, u.H, l, -1, false)
                }
            }

            5 -> {
                val u = target as z_2
                val v1 = payload as o0_2

                // v1.b(true) sits in finally and runs whether r returns or throws; a q1.k_2 from r
                // is logged and rethrown wrapped in RuntimeException.
                try {
                    synchronized(v1) { }
                    try {
                        v1.a.r(v1.d, v1.e)
                    } finally {
                        v1.b(true)
                    }
                } catch (k_: q1.k_2) {
                    m1.o_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", k_)
                    throw RuntimeException(k_)
                }
            }

            6 -> {
                val u = target as s1.i_2.a_2
                val v1 = payload as String
                val b1 = u.b
                val a1 = m1.c0_2.a
                b1.i(v1)
            }

            7 -> {
                val u = target as AudioTrack
                val v1 = payload as m1.e
                val g0 = s1.q_2.g0
                // The finally block runs v1.a() and the count update even when flush or release
                // throws.
                try {
                    u.flush()
                    u.release()
                } finally {
                    v1.a()
                    val g2 = s1.q_2.g0

                    synchronized(g2) {
                        val i0 = s1.q_2.i0 - 1
                        s1.q_2.i0 = i0
                        // i0 is decremented under g0; from 1 it reaches 0, and then shutdown() is
                        // called on h0 and h0 is cleared.
                        if (i0 == 0) {
                            val h0 = s1.q_2.h0
                            h0!!.shutdown()
                            s1.q_2.h0 = null
                        }
                    }
                }
            }

            8 -> {
                val u = target as t1.b_2.d_2
                val v1 = payload as j1.s_2
                val b_ = u.`this$0`
                // Acts only when b_.p is non-zero and u.v is false; t must then be non-null, or
                // t1!! throws NullPointerException.
                if (b_.p != 0 && !u.v) {
                    val t1 = b_.t
                    t1!!
                    u.u = b_.f(t1, u.t, v1, false)
                    u.`this$0`.n.add(u)
                }
            }

            9 -> {
                val u = target as w1.w_2
                val v1 = payload as d2.c0_2
                u.R = if (u.K == null) v1 else d2.c0_2.b_2(-9223372036854775807L)
                u.S = v1.j()
                var z = true
                // T is true only when Y is false and v1.j() equals -9223372036854775807L; U is
                // then 7, otherwise 1. R takes v1 only while K is null.
                if (u.Y || v1.j() != -9223372036854775807L) {
                    z = false
                }
                u.T = z
                u.U = if (z) 7 else 1
                val z1 = u.z
                val l1 = u.S
                val e2 = v1.e()
                val z2 = u.T
                val x1 = z1 as x
                x1.u(l1, e2, z2)
                if (!u.O) {
                    u.x()
                }
            }

            // Branches 11, 12 and 13 share the target type and differ only in payload type and the
            // method of u.b that receives it.
            11 -> {
                val u = target as b2.n_2.a_2
                val v1 = payload as Exception
                val b1 = u.b
                val a1 = m1.c0_2.a
                b1.s(v1)
            }

            12 -> {
                val u = target as b2.n_2.a_2
                val v1 = payload as j1.r0_2
                val b1 = u.b
                val a1 = m1.c0_2.a
                b1.c(v1)
            }

            13 -> {
                val u = target as b2.n_2.a_2
                val v1 = payload as String
                val b1 = u.b
                val a1 = m1.c0_2.a
                b1.d(v1)
            }

            14 -> {
                val u = target as c2.j_2
                var v1 = payload as SurfaceTexture

                val z1 = u.z
                val surface = u.A
                // The new Surface is stored and given to every listener in u.t before the previous
                // texture and surface, saved first, are released, each only if non-null.
                val surface1 = Surface(v1)
                u.z = v1
                u.A = surface1
                for (b_ in u.t) {
                    b_.q(surface1)
                }
                if (z1 != null) {
                    z1.release()
                }
                if (surface != null) {
                    surface.release()
                }
            }

            15 -> {
                val u = target as JobInfoSchedulerService
                val v1 = payload as JobParameters
                val t1 = JobInfoSchedulerService.t
                // False tells JobScheduler that the job is done and need not be rescheduled.
                u.jobFinished(v1, false)
            }

            16 -> {
                val u = target as y8.p_2
                val v1 = payload as ma.b_2

                // Once b differs from y8.p_2.d, a second call throws IllegalStateException. The
                // swap of a and b is done under the lock on u, and a1.c(v1) runs after the lock is
                // released.
                if (u.b != y8.p_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val a1: ma.a_2.a_3
                synchronized(u) {
                    a1 = u.a
                    u.a = null
                    u.b = v1
                }
                a1.c(v1)
            }

            17 -> {
                val u = target as y8.n_2
                val v1 = payload as ma.b_2
                synchronized(u) {
                    // While b is null, v1 is queued in a; once b exists, v1.get() is added to b
                    // instead.
                    if (u.b == null) {
                        u.a.add(v1)
                    } else {
                        u.b.add(v1.get())
                    }
                }
            }

            18 -> {
                val u = target as Map.Entry<*, *>
                val v1 = payload as ha.a_2
                (`u`.key as ha.b_2).a(v1)
            }

            19 -> {
                val u = target as j9.b_2
                val v1 = payload as CountDownLatch

                val g = u.g
                val d_ = j5.d_2.HIGHEST
                // The latch is counted down only on this path; for any other g the exception
                // leaves it as it was, so a thread waiting on it without a timeout stays blocked.
                if (g is m5.s_2) {
                    val j_ = g.a.e(d_)
                    m5.u_2.a().d.a(j_, 1)
                    v1.countDown()
                } else {
                    throw IllegalArgumentException("Expected instance of TransportImpl.")
                }
            }

            20 -> {
                val u = target as b7.j_2
                val v1 = payload as m9.a_2
                u.d(v1)
            }

            21 -> {
                removeAndRelease()
            }

            25 -> {
                val u = target as ec.n_2.b_2
                val v1 = payload as List<*>

                // Every step runs holding u.s; O0 with NO_ERROR is skipped when y is set, and l
                // decides between clearing n and storing a new dc.d_2.
                synchronized(u.s) {
                    u.w.f0(u.q, v1, true)
                    if (!u.y) {
                        u.w.O0(u.q, gc.a_2.NO_ERROR)
                    }
                    u.p.j(u.q, true)
                    if (u.l) {
                        u.n = null
                        u.m(n0_2.e)
                    } else {
                        u.n = dc.d_2(u)
                        u.m = true
                        u.k(true)
                    }
                }
            }

            26 -> {
                startHandshake()
            }

            else -> {
                // Types 10, 22, 23, 24 and any value not listed above end here and need a q_2.b_2
                // target and a q_2.c_2 payload. Under the outer instance's n, O0 with NO_ERROR is
                // called only when v1.f() is false, and j(v1.a, true) runs in both cases.
                val u = target as q_2.b_2
                val v1 = payload as q_2.c_2
                synchronized(u.`this$0`.n) {
                    if (!v1.f()) {
                        u.`this$0`.r.O0(v1.a, gc.a_2.NO_ERROR)
                    }
                    u.`this$0`.j(v1.a, true)
                }
            }
        }
    }
}
