/*
 * Runs a TCP client over a non-blocking NIO channel on its own thread. It queues outgoing frame
 * bytes and splits incoming bytes into frames or two-byte tokens. Callers either push buffers or
 * call send(), which queues a frame and then blocks on a TrameWaitter until read() fills in the
 * matching answer or the timeout runs out, retrying up to try_count times. The selector thread in
 * run() owns the channel: push() hands it work through pendingChanges plus a selector wake-up,
 * write() drains pendingData, and read() reassembles frames using leftover bytes attached to the
 * selection key. Complete messages go to a single-thread executor that parses them and calls the
 * input and ping listeners, while other listener types decide whether connecting or reconnecting
 * is allowed and learn when the channel closes. The state moves from STOPPED to STARTING, STARTED,
 * STOPPING and back to STOPPED, with start() and stop() polling it until the thread reaches the
 * expected state.
 */
package com.norvovio.smartble.vsw.reader;

import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.vsw.reader.listeners.CanTryConnectListener;
import com.norvovio.smartble.vsw.reader.listeners.ClosedChannelListener;
import com.norvovio.smartble.vsw.reader.listeners.PingListener;
import com.norvovio.smartble.vsw.reader.listeners.RetryConnectLimitReachedListener;
import com.norvovio.smartble.vsw.reader.listeners.TrameInputListener;
import com.fenvodex.trames.AbstractTrame;
import com.fenvodex.trames.ByteBufferLogger;
import com.fenvodex.trames.Poolable;
import com.fenvodex.trames.TrameTools;
import com.fenvodex.trames.TramesParams;
import com.fenvodex.trames.commun.TrameUndefined;
import com.fenvodex.trames.consts.Protocols;
import com.fenvodex.trames.platine3G.TrameJeton;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.util.Arrays;
import java.util.EventListener;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements Runnable so start() can run it on a dedicated thread; each start launches a fresh
 * thread over the same queues and listener list.
 */
public class TrameReader implements Runnable {


    /**
     * Lifecycle values in increasing order, so checks of the form state >= STOPPING cover both
     * STOPPING and STOPPED, and state < STOPPING means starting or running.
     */
    public static final int STARTING = 1;
    public static final int STARTED = 2;
    public static final int STOPPING = 3;
    public static final int STOPPED = 4;

    public static final String TAG = "TrameReader";
    /**
     * CONNECT_TIMEOUT bounds the busy wait on finishConnect in getConfiguredChannel;
     * DEFAULT_TIMEOUT is the per-try answer wait used by send(trame); both are in milliseconds.
     */
    public static final int CONNECT_TIMEOUT = 5000;
    public static final int DEFAULT_TIMEOUT = 10000;

    /**
     * Reconnect attempts allowed before RetryConnectLimitReachedListener listeners are asked
     * whether to continue; the test is reconnectCount > RECONNECT_MAX, so the sixth attempt in a
     * row triggers it.
     */
    public static final int RECONNECT_MAX = 5;

    /**
     * Pause in milliseconds before each reconnect attempt in run().
     */
    public static final long RECONNECT_INTERVAL = 5000;

    /**
     * If no valid selection key has fired for this many milliseconds while STARTED, run() leaves
     * its loop and the reader stops.
     */
    public static final long DISCONNECT_AFTER = 40000;

    /**
     * Classification of the bytes accumulated in read(): a frame whose length comes from its
     * header, a two-byte token recognised by TrameJeton, or bytes not yet recognised.
     */
    public static final int DATA_UNKNOWN = 0;
    public static final int DATA_TRAME = 1;
    public static final int DATA_JETON = 2;

    /**
     * Set to false only by fireRetryConnectLimitReached when the reader is stopping, or by
     * setCanTryToReConnect; run() sets it back to true at each start, and the reconnect branch
     * runs only while it is true.
     */
    private final AtomicBoolean canTryToReConnect = new AtomicBoolean(true);

    private final AtomicInteger state = new AtomicInteger(STOPPED);

    private final AtomicBoolean autoRestart = new AtomicBoolean(false);

    /**
     * Time of thread start and of the last valid selected key; read by the idle check in run() and
     * by getLastEventTime, and zeroed by start().
     */
    private final AtomicLong lastMilisecondEvent = new AtomicLong();

    /**
     * Time the write queue was last fully drained.
     */
    private final AtomicLong lastMilisecondSendEvent = new AtomicLong();

    private InetSocketAddress addr;

    /**
     * Rolling frame number, starting at 3 so that the first incTrameNum wraps it to 0.
     */
    private final AtomicInteger trmNum = new AtomicInteger(3);

    /**
     * Created anew in each run(); ProcessData tasks run on it in arrival order, so parsing and the
     * input and ping callbacks happen off the selector thread.
     */
    private ExecutorService executor;

    /**
     * Created lazily by getListeners(); one list holds every listener type, and each fire method
     * filters by interface.
     */
    private CopyOnWriteArrayList<EventListener> listeners = null;

    /**
     * Opened by run() and closed when it ends; it is null before the first run and after a run
     * that was not allowed to connect.
     */
    private Selector selector;

    /**
     * push() appends a buffer to pendingData and a type 2 OP_WRITE request to pendingChanges; the
     * selector thread applies the requests in processChangeRequest and sends the buffers in
     * write().
     */
    private final ConcurrentLinkedQueue<ChangeRequest> pendingChanges = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<ByteBuffer> pendingData = new ConcurrentLinkedQueue<>();

    /**
     * Application id matched against byte 2 of incoming frames; 0 accepts frames for any id.
     */
    private final int idApp;

    /**
     * Passed to TrameTools.isStartCode to recognise a frame's first byte; it is null when the
     * two-argument or no-argument constructors are used.
     */
    private final Protocols protocol;

    /**
     * The one request currently awaiting an answer; send() sets and clears it under the lock on
     * this, read() takes a local copy before using it, and clear() notifies it.
     */
    private TrameWaitter trameWait = null;

    public TrameReader(boolean useIndiceInStartCode, int idApp) {
        this(useIndiceInStartCode, idApp, null);
    }

    /**
     * Defaults: no frame index in the start code, idApp 0 so every application id is accepted, and
     * a null protocol.
     */
    public TrameReader() {
        this(false, 0, null);
    }

    public TrameReader(boolean useIndiceInStartCode, int idApp, Protocols protocole) {
        super();
        this.idApp = idApp;
        this.protocol = protocole;
        // The flag lives on TramesParams, not on the instance, so the value from the most recently
        // constructed reader applies to every reader in the process.
        TramesParams.useIndiceInStartCodeForFDIProtocol.set(useIndiceInStartCode);
    }

    /**
     * Permet d'ajouter un evenement dans la collection
     */
    public void addListener(EventListener listener) {
        // Skips a listener already in the list; the add*Listener methods below do not check this
        // and can register the same object twice.
        if (!getListeners().contains(listener)) {
            getListeners().add(listener);
        }
    }

    /**
     * Permet de supprimer un evenement de la collection
     */
    public void removeListener(EventListener listener) {
        // Nothing to remove if no listener was ever added, and the list is not created just for
        // this call.
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * @return la collection des listeners
     */
    public List<EventListener> getListeners() {
        // A copy-on-write list lets the fire methods iterate while other threads add or remove
        // listeners.
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<EventListener>();
        }
        return listeners;
    }

    public boolean send(AbstractTrame trame) {
        // Waits up to DEFAULT_TIMEOUT ms per try, with three tries.
        return send(trame, DEFAULT_TIMEOUT);
    }

    public boolean send(AbstractTrame trame, int timeout) {
        return send(trame, timeout, 3);
    }

    /**
     * Queues the frame and, if it expects an answer, blocks the caller until read() fills the
     * answer in or every try times out; a frame expecting no answer returns true once it is
     * queued, otherwise true comes only from a present, informed and valid answer.
     */
    public boolean send(AbstractTrame trame, int timeout, int try_count) {
        boolean ret = true;

        // A null frame is rejected before any numbering or queuing.
        if (trame == null) return false;

        try {

            // Numbering happens once per call, so every retry below resends the same frame number.
            incTrameNum(trame);
            TrameWaitter obj = new TrameWaitter(trame, timeout);


            if (trame.awaitedAnswer()) {
                //Si on attend une réponse envoi et pause
                synchronized (this) {
                    // Publishing the waiter before the first push lets read() match an answer that
                    // arrives right after the bytes go out.
                    trameWait = obj;
                }
            }

            // The counter advances only on a timeout, and the loop also ends as soon as the reader
            // leaves STARTED; with the reader not running nothing is pushed and the answer checks
            // below decide the result.
            for (int retry_count = 0; retry_count < try_count && state.get() == STARTED; ) {


                push(trame);

                // Frames that expect no answer return after the first push without waiting.
                if (!trame.awaitedAnswer()) {
                    log("Pas de réponse attendue");
                    return true;
                }

                // Restarts the waiter's clock for each try; read() also restarts it while a
                // partial answer is arriving.
                obj.resetTimeout();

                // wait returns on a notify from read() or clear(), or after timeout + 100 ms; the
                // loop re-checks both conditions, so a wake-up without an answer goes back to
                // waiting until the timeout is reached.
                do {
                    synchronized (obj) {
                        obj.wait(timeout + 100);
                    }
                } while (!obj.timeoutReached() && !obj.isAnswered());


                // Example: with timeout 10000 and try_count 3, a silent peer causes three pushes
                // and about 30 seconds of waiting before the loop ends.
                if (obj.timeoutReached()) {
                    retry_count++;
                    log("timeout " + timeout + " ms retry " + retry_count + "/" + try_count + " : " + ByteBufferLogger.toHexaString(obj.getTrame().getBytes(), 100));
                } else {

                    log("Réponse de " + ByteBufferLogger.toHexaString(obj.getTrame().getBytes(), 6) + " en " + obj.getTotalLapse() + " ms");
                    break;
                }
            }

            // An answer that was filled in but failed validation is cleared so the frame does not
            // keep it.
            if (trame.getAnswer() != null && trame.getAnswer().isInformed() && !trame.getAnswer().isValid()) {
                //Echec de validation de la réponse
                trame.clearAnwer();
            }

            // A missing, uninformed or invalid answer gives false.
            if (trame.getAnswer() == null || !trame.getAnswer().isInformed() || !trame.getAnswer().isValid()) {
                ret = false;
            }

            return ret;
        } catch (InterruptedException ex) {
            // An interrupted wait is logged and falls through to return false.
            Logger.getLogger(TrameReader.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Runs on every exit, including the early returns, so read() stops matching answers
            // against this request.
            synchronized (this) {
                trameWait = null;
            }
        }

        return false;
    }

    public void push(AbstractTrame trame, boolean noDuplicate) {
        push(trame.getBytes(), noDuplicate);
    }

    public void push(byte[] data, boolean noDuplicate) {

        ByteBuffer buffer = ByteBuffer.wrap(data);
        // Little-endian order makes getShort(1) read bytes 1 and 2 the same way as the 16-bit
        // value compared by clear(int), contains(int) and removeIfExists.
        buffer.order(ByteOrder.LITTLE_ENDIAN);


        log("push (" + pendingData.size() + ") " + ByteBufferLogger.toHexaString(buffer, 100) + " " + this);


        // With noDuplicate, buffers longer than 3 bytes are compared by that 16-bit value and
        // shorter ones by full content; for example, bytes {x, 0x05, 0x00, y} give 0x0005 and are
        // dropped if any queued buffer has 0x05, 0x00 at offsets 1 and 2.
        boolean b = !noDuplicate || (data.length > 3 ? !contains(buffer.getShort(1)) : !contains(data));

        try {

            if (!b) {
                log("Données non envoyées car existant dans le buffer");
                return;
            }

            pendingData.add(buffer);
            //Si on push on dis au thread d'activer l'écriture
            pendingChanges.add(new ChangeRequest(2, SelectionKey.OP_WRITE));
            // Interrupts a select(250) in progress so the write starts without waiting for that
            // timeout.
            wakeup();

        } catch (Throwable ex) {
            log("push", ex);
        }
    }

    protected void wakeup() {
        // When the selector is null or closed, no wake-up happens and the data waits in the queue
        // for a running selector loop.
        if (selector != null) {
            log("wakeup :: selector.isOpen()=" + Boolean.toString(selector.isOpen()));
            if (selector.isOpen()) {
                selector.wakeup();
            }
        } else {
            log("this.selector == null");
        }
    }

    public void push(byte[] data) {
        push(data, false);
    }

    public void push(AbstractTrame trame) {
        push(trame, false);
    }

    /**
     * Reports only the outgoing queue, not whether an answer is pending.
     */
    public boolean isEmpty() {
        return pendingData.isEmpty();
    }

    public void clear() {
        // Dropping queued buffers leaves their pendingChanges entries; those OP_WRITE requests
        // still arrive, and write() then finds an empty queue and switches to OP_READ.
        pendingData.clear();
        // Wakes a blocked send(); its loop re-checks the timeout and the answer and returns only
        // once one of them holds.
        if (trameWait != null) {
            synchronized (trameWait) {
                trameWait.notify();
            }
        }
    }

    /**
     * Removes every queued buffer whose little-endian 16-bit value at offset 1 equals the low 16
     * bits of trmNum; iterating a ConcurrentLinkedQueue while removing from it does not throw.
     */
    public void clear(int trmNum) {
        // Example: 0x12345 masks to 0x2345, and values from 0x8000 up become negative shorts,
        // matching how getShort reads them.
        short trm = (short) (trmNum & 0xFFFF);

        for (ByteBuffer data : pendingData) {
            data.order(ByteOrder.LITTLE_ENDIAN);
            try {
                // A buffer shorter than 3 bytes makes getShort(1) throw; the empty catch skips it,
                // so it stays queued.
                if (data.getShort(1) == trm) {
                    pendingData.remove(data);
                }
            } catch (Throwable ex) {
            }
        }

        if (trameWait != null) {
            synchronized (trameWait) {
                trameWait.notify();
            }
        }
    }

    /**
     * Compares the whole backing array of each queued buffer; push() always wraps a full array, so
     * this matches the pushed bytes exactly.
     */
    public boolean contains(byte[] data) {

        try {

            for (ByteBuffer in : pendingData) {
                if (Arrays.equals(in.array(), data)) {
                    return true;
                }
            }

        } catch (Throwable ex) {
            log("contains", ex);
        }

        return false;


    }

    /**
     * Same masking and offset as clear(int); the byte order is set again on each buffer before
     * reading.
     */
    public boolean contains(int trmNum) {

        short trm = (short) (trmNum & 0xFFFF);

        try {

            for (ByteBuffer in : pendingData) {
                in.order(ByteOrder.LITTLE_ENDIAN);
                try {
                    if (in.getShort(1) == trm) {
                        return true;
                    }
                } catch (Throwable ex) {
                }
            }
        } catch (Throwable ex) {
            log("contains", ex);
        }

        return false;
    }

    /**
     * Rebuilds the queue without the matching buffers and rewrites it only when at least one
     * matched; a buffer too short for getShort(1) throws, is neither kept nor counted, and is left
     * out if the queue is rebuilt.
     */
    public void removeIfExists(int trmNum) {

        try {
            if (!pendingData.isEmpty()) {
                // This is the only place that locks pendingData; push() and write() do not take
                // the lock, so it only orders concurrent calls to this method.
                synchronized (pendingData) {
                    int nb = 0;
                    LinkedList<ByteBuffer> list = new LinkedList<ByteBuffer>();
                    short trm = (short) (trmNum & 0xFFFF);
                    for (ByteBuffer data : pendingData) {
                        data.order(ByteOrder.LITTLE_ENDIAN);
                        try {
                            if (data.getShort(1) != trm) {
                                list.add(data);
                            } else {
                                nb++;
                            }
                        } catch (Throwable ex) {
                        }
                    }

                    if (nb > 0) {
                        pendingData.clear();

                        pendingData.addAll(list);
                    }
                }
            }
        } catch (Throwable ex) {
            log("removeIfExists", ex);
        }
    }

    public boolean contains(AbstractTrame trame) {
        return contains(trame.getBytes());
    }

    public long getLastEventTime() {
        return lastMilisecondEvent.get();
    }

    public long getLastSentEventTime() {
        return lastMilisecondSendEvent.get();
    }


    /**
     * Returns a non-blocking channel already registered for OP_CONNECT on the current selector, so
     * run() must open the selector before calling it.
     */
    private SocketChannel getConfiguredChannel() throws Exception {

        // Create a non-blocking socket channel
        SocketChannel sc = SocketChannel.open();
        sc.configureBlocking(false);

        try {

            // Subclass hook for socket options; a failure is logged and the connect still goes
            // ahead.
            doConfigureChanel(sc);

        } catch (Exception ex) {
            log("doConfigureChanel fail", ex);
        }

        try {
            log("-- run channel.connect " + addr.toString());
            sc.connect(addr);
            // If the busy wait below gives up while the connection is still pending, this
            // OP_CONNECT registration lets the selector loop finish it later through
            // finishConnection.
            sc.register(selector, SelectionKey.OP_CONNECT);

            log("-- run channel.connect " + Boolean.toString(sc.isConnected()) + " pendingConn=" + Boolean.toString(sc.isConnectionPending()));


            long start = System.currentTimeMillis();


            log("finishConnect\u00a0.. start");
            // Spins on finishConnect without sleeping for up to CONNECT_TIMEOUT ms; leaving on
            // timeout returns a channel that may still be pending, which run() does not treat as
            // lost.
            while (!sc.finishConnect()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > CONNECT_TIMEOUT) {
                    log("finishConnect fail timeout " + elapsed + " ms");
                    break;
                }
            }
            log("finishConnect\u00a0end");

        } catch (Exception ex) {
            // Any failure here calls the hook before the exception reaches run(), not only an
            // unresolved address; finishConnect throwing on a refused connection, for example,
            // also lands here.
            onUnresolvedAddress(addr);
            throw ex;
        }

        return sc;
    }

    public int getState() {
        return state.get();
    }

    public void start(InetSocketAddress addr) {
        log("-- run start " + state.get());
        // Acts only when the reader is STOPPING or STOPPED; otherwise the call returns at once.
        if (state.get() >= STOPPING) {

            // STARTING is set before the thread exists, so another start() call made meanwhile is
            // ignored.
            state.set(STARTING);

            if (addr == null) {
                throw new RuntimeException("l'adresse doit être renseignée");
            } else {
                this.addr = addr;
            }

            // Clears the times left from a previous run; run() sets the event time again once the
            // thread begins.
            lastMilisecondEvent.set(0);
            lastMilisecondSendEvent.set(0);

            new Thread(this, this.getClass().getSimpleName()).start();

            // Polls every 5 ms until run() sets STARTED, which it does before connecting, or the
            // state reaches STOPPING; returning from start() therefore does not mean the socket is
            // connected.
            while (state.get() != STARTED && state.get() < STOPPING) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ex) {
                }
            }
        }
    }

    public synchronized void restart() {
        // Acts only when an address is known and the reader is already STOPPING or STOPPED; stop()
        // then finds nothing to do, and start() launches a new thread for the same address.
        if (addr != null && state.get() >= STOPPING) {
            this.autoRestart.set(true);
            stop();
            start(addr);
        }
    }

    public synchronized void stop() {
        // Blocks until run()'s finally block sets STOPPED, so it must not be called from the
        // reader thread itself, such as from a ClosedChannelListener fired there; only that thread
        // moves the state to STOPPED.
        if (state.get() < STOPPING) {

            state.set(STOPPING);


            // Lets the loop see STOPPING without waiting for select(250) to time out.
            wakeup();

            while (state.get() != STOPPED) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ex) {
                }
            }
        }
    }

    public void setCanTryToReConnect(boolean b) {
        // false stops run() from attempting reconnects; run() sets it back to true at the start of
        // each thread.
        this.canTryToReConnect.set(b);
    }

    /**
     * Applies at most one queued request per call, so n pushes are applied over n loop passes;
     * type 2 changes the interest set of the channel's existing key, closing the channel if it has
     * none, and type 1 registers the channel.
     */
    private void processChangeRequest(SocketChannel sc) throws IOException {

        if (!pendingChanges.isEmpty()) {


            // Process any pending changes
            ChangeRequest change = pendingChanges.poll();

            log("-- run processChangeRequest : type " + change.type + " ops " + change.ops);
            switch (change.type) {
                case 2:
                    // keyFor returns null once the key was cancelled and deregistered, as after
                    // write() or read() closed the channel; closing then leaves the channel closed
                    // and not pending, which the reconnect check in run() picks up.
                    SelectionKey key = sc.keyFor(selector);
                    if (key != null) {
                        key.interestOps(change.ops);
                    } else {
                        sc.close();
                    }
                    break;
                case 1:
                    sc.register(selector, change.ops);
                    break;
            }

        }
    }

    /**
     * Body of the reader thread: it marks STARTED at once and connects only if a
     * CanTryConnectListener allows it. It then loops on select(250), dispatching connect, read and
     * write events, watching for idleness and reconnecting a closed channel, until stopped or a
     * limit is hit.
     */
    @Override
    public void run() {

        try {
            log("-- run begin");

            // Each run starts with reconnects allowed, undoing an earlier
            // setCanTryToReConnect(false).
            canTryToReConnect.set(true);

            // STARTED is set before connecting so start() can return; the compareAndSet from
            // STARTING after a connection is then normally a no-op.
            state.set(STARTED);

            // A fresh executor each run, because the previous one was shut down in the finally
            // block.
            executor = Executors.newSingleThreadExecutor();

            try {


                // Starts the idle clock, so the DISCONNECT_AFTER limit also counts time spent
                // connecting.
                lastMilisecondEvent.set(System.currentTimeMillis());


                // With no CanTryConnectListener registered this is false, and the thread stops
                // without connecting.
                if (canTryToConnect()) {

                    log("-- run open selector");
                    selector = Selector.open();
                    SocketChannel currentChannel = getConfiguredChannel();
                    int reconnectCount = 0;
                    long elapsed;
                    try {
                        while (true) {
                            // Checked before and after select so a stop() wake-up is seen at once;
                            // the first check also closes the selector.
                            if (state.get() >= TrameReader.STOPPING) {
                                selector.close();
                                break;
                            }
                            if (!selector.isOpen()) {
                                log("-> reader selector fermé, on sort");
                                break;
                            }
                            // Returns after about 250 ms or sooner, so the idle and reconnect
                            // checks run even when no events arrive.
                            selector.select(250);
                            if (state.get() >= TrameReader.STOPPING) {
                                break;
                            }
                            processChangeRequest(currentChannel);
                            for (Iterator<SelectionKey> iterator = selector.selectedKeys().iterator(); iterator.hasNext(); ) {
                                SelectionKey key = iterator.next();
                                log("-- run key : " + key.toString() + " interestOps = " + Integer.toString(key.interestOps()));
                                // Keys are removed from the selected set before handling;
                                // otherwise the same key would be handled again after the next
                                // select.
                                iterator.remove();
                                if (!key.isValid()) {
                                    log("-> reader !key.isValid()");
                                } else {
                                    // Any valid key refreshes the idle timer, whatever it leads
                                    // to.
                                    lastMilisecondEvent.set(System.currentTimeMillis());
                                    if (key.isConnectable()) {
                                        log("-> reader key.isConnectable()");
                                        finishConnection(key);
                                        if (currentChannel.isConnected()) {
                                            log("-> reader sc.isConnected()");
                                            state.compareAndSet(TrameReader.STARTING, TrameReader.STARTED);
                                            // Resetting the count here makes the RECONNECT_MAX
                                            // limit count failed attempts in a row, not attempts
                                            // over the reader's life.
                                            reconnectCount = 0;
                                        }

                                    } else if (key.isReadable()) {
                                        read(key);
                                    } else if (key.isWritable()) {
                                        write(key);
                                    }
                                }
                            }
                            // Example: a last event at 10 000 ms and a current time of 50 001 ms
                            // give 40 001 > DISCONNECT_AFTER, so the loop ends and the thread
                            // stops even if the channel is still open.
                            elapsed = System.currentTimeMillis() - lastMilisecondEvent.get();
                            if (state.get() == TrameReader.STARTED && elapsed > DISCONNECT_AFTER) {
                                log("-> reader disconnect after " + DISCONNECT_AFTER + "ms (" + elapsed + "ms) " + this.pendingData.size());
                                break;
                            } else if (state.get() == TrameReader.STARTED && canTryToReConnect.get()) {

                                // Only a channel that is both closed and not pending counts as
                                // lost; if connecting is not allowed now, the thread ends.
                                if (!currentChannel.isOpen() && !currentChannel.isConnectionPending() && !canTryToConnect()) {
                                    log("TrameReader : connexion non possible pour le moment");
                                    break;
                                }

                                if (!currentChannel.isOpen() && !currentChannel.isConnectionPending()) {
                                    //try reconnect

                                    log("RECONNECT sc.isOpen()=" + Boolean.toString(currentChannel.isOpen()) + ", sc.isConnectionPending()=" + Boolean.toString(currentChannel.isConnectionPending()));

                                    currentChannel.close();

                                    try {

                                        // After the guard above the channel was not pending, so
                                        // this uses the full RECONNECT_INTERVAL.
                                        long ms = currentChannel.isConnectionPending() ? (RECONNECT_INTERVAL / 10) : RECONNECT_INTERVAL;


                                        log("RECONNECT " + reconnectCount + " wait " + ms + "ms");


                                        // The sleep runs on the selector thread, so no events are
                                        // handled during it and a stop() issued meanwhile waits
                                        // for it to finish.
                                        Thread.sleep(ms);

                                        // The state is checked again after the sleep so a stop()
                                        // made during it does not lead to a new attempt.
                                        if (state.get() == TrameReader.STARTED) {

                                            reconnectCount++;

                                            // Example: after five failed attempts, the sixth makes
                                            // reconnectCount 6 > 5; a listener answering true
                                            // resets the count and the attempt goes on, otherwise
                                            // the loop ends.
                                            if (reconnectCount > (RECONNECT_MAX)) {
                                                log("RECONNECT " + reconnectCount + " > " + (RECONNECT_MAX) + " RetryConnectLimitReachedListener");
                                                if (fireRetryConnectLimitReached()) {
                                                    reconnectCount = 0;
                                                } else {
                                                    break;
                                                }
                                            }

                                            log("RECONNECT " + reconnectCount + " getConfiguredChannel");
                                            // If connecting is not allowed now, the closed channel
                                            // stays current and the next pass asks canTryToConnect
                                            // again, breaking if it still refuses.
                                            if (canTryToConnect()) {
                                                // A failure inside getConfiguredChannel reaches the
                                                // catch below and ends the loop instead of counting
                                                // as another attempt.
                                                currentChannel = getConfiguredChannel();
                                            }

                                        }

                                    } catch (InterruptedException ex) {
                                        break;
                                    }

                                }
                            }
                        }
                    } catch (Throwable th) {
                        // Any error inside the loop, including a failed reconnect, ends it; the
                        // channel is then closed and the finally block stops the reader.
                        log("TrameReader : erreur " + th.getMessage(), th);
                    }

                    currentChannel.close();

                } else {
                    // STOPPING lets the finally block move the state to STOPPED, and the null
                    // selector makes later pushes skip the wake-up.
                    state.set(STOPPING);
                    selector = null;
                    log("canTryToConnect() = false, stoppe");
                }
            } catch (UnresolvedAddressException ex2) {
                // Thrown by connect in the first getConfiguredChannel call; the finally block
                // still stops the reader.
                log("TrameReader : UnresolvedAddressException !");
            } catch (Throwable ex) {
                log("TrameReader : erreur", ex);
            }
        } finally {

            // Cleanup order: close the selector, tell ClosedChannelListener listeners even when no
            // connection was made, shut the executor down, and only then publish STOPPED, which
            // releases stop() and start().
            try {
                if (selector != null && selector.isOpen()) {
                    selector.close();
                }
            } catch (Exception ex) {
                log("TrameReader : selector.close", ex);
            }

            try {
                fireClosedChannel();
            } catch (Exception ex) {
                log("TrameReader : fireClosedChannel", ex);
            }

            // shutdownNow interrupts the worker and drops ProcessData tasks that have not started
            // yet.
            executor.shutdownNow();


            log("TrameReader : stopped");
            state.set(STOPPED);

            log("-- run end");
        }
    }

    protected void log(String s, Throwable e) {
        // Messages with an exception go to the error log and plain ones to the debug log;
        // protected, so subclasses can redirect it.
        if (e != null) {
            LOGService.e(TAG, s, e);
        } else {
            LOGService.d(TAG, s);
        }
    }

    private void log(String s) {
        log(s, null);
    }

    /**
     * Completes a pending connect for a connectable key and sets the interest to OP_WRITE, so
     * anything pushed before the connection existed is flushed; write() then switches to OP_READ.
     * On failure the key is cancelled and false returned.
     */
    private boolean finishConnection(SelectionKey key) throws IOException {
        SocketChannel sc = (SocketChannel) key.channel();

        try {
            while (!sc.finishConnect()) {
                log("finishConnect\u00a0..");
            }
        } catch (IOException e) {
            log("finishConnection", e);
            key.cancel();
            return false;
        }

        key.interestOps(SelectionKey.OP_WRITE);
        return true;
    }

    /**
     * Writes queued buffers in order from the head, removing each after its bytes go out, and
     * switches the key to OP_READ once the queue is empty; a write IOException closes the channel
     * and fires ClosedChannelListener.
     */
    private void write(SelectionKey key) throws IOException {

        int b = 1;
        int nb = 0;


        SocketChannel channel = (SocketChannel) key.channel();

        // Reached when an OP_WRITE request outlived its data, as after clear(); the switch to
        // OP_READ matters because the channel is not read while the interest set is OP_WRITE
        // alone.
        if (pendingData.isEmpty()) {
            log("write : queue == null");
            try {

                // Throws if the key was cancelled, which is handled like a closed channel.
                key.interestOps(SelectionKey.OP_READ);
            } catch (Exception ex) {
                log("onCloseChannel (queue == null)");
                try {
                    key.channel().close();
                } catch (IOException iOException1) {
                }
                key.cancel();
                fireClosedChannel();
            }

            return;
        }


        int total;

        while (!pendingData.isEmpty()) {

            // peek, not poll: the buffer stays at the head until it is fully written, so a pass
            // that returns early leaves it queued.
            ByteBuffer data = pendingData.peek();

            if (data == null)
                continue;

            // Each pass starts the buffer from position 0, and total counts the bytes written
            // against limit for this pass only.
            data.rewind();

            total = 0;

            do {

                try {

                    b = channel.write(data);

                    total += b;

                    log("write : " + total + "/" + data.limit());

                    // A first write of 0 bytes ends this pass at once; that buffer stays queued
                    // for the next OP_WRITE.
                    if (total == 0) {
                        return;
                    }

                    // nb counts consecutive zero-byte writes within one buffer; a non-zero write
                    // resets it.
                    if (b == 0) {
                        nb++;
                    } else {
                        nb = 0;
                    }

                    // Example: after some bytes went out, eleven zero-byte writes in a row make nb
                    // 11 and end this loop; execution then reaches the removal of that buffer
                    // below.
                    if (nb > 10 && b == 0) {
                        log("b=0 " + nb + " fois => sortie de la boucle d'écriture");
                        break;
                    }

                } catch (IOException e) {
                    /*
                     * The remote forcibly closed the connection, Cancel the
                     * selection key and close the channel.
                     */
                    log("onCloseChannel E");
                    try {
                        key.channel().close();
                    } catch (IOException iOException1) {
                    }
                    key.cancel();
                    fireClosedChannel();
                    return;
                }

            } while (total < data.limit());

            // Removes the head buffer just written; the queue compares with equals, and the head
            // is the first element equal to it.
            pendingData.remove(data);

        }

        // Checked again because push() can add a buffer after the loop's last check; the interest
        // then stays OP_WRITE, and the request from that push keeps it so.
        if (pendingData.isEmpty()) {

            // We wrote away all data, so we're no longer interested
            // in writing on this socket. Switch back to waiting for
            // data.
            lastMilisecondSendEvent.set(System.currentTimeMillis());

            try {
                key.interestOps(SelectionKey.OP_READ);
            } catch (Exception ex) {
                log("onCloseChannel F");
                try {
                    key.channel().close();
                } catch (IOException iOException1) {
                }
                key.cancel();
                fireClosedChannel();
            }
        }

    }

    /**
     * Reassembles one frame or token per call from the bytes read now plus any leftover attached
     * to the key. It completes a waiting send() when the frame answers it, hands the message to
     * the executor, and recurses when another message is already buffered.
     */
    private void read(SelectionKey key) throws IOException {

        SocketChannel channel = (SocketChannel) key.channel();

        ByteBuffer buffer = ByteBuffer.allocate(1024 * 2);

        // The attachment holds bytes left over from the previous call; detaching it makes this
        // call its only owner until it is attached again.
        Object attach = key.attachment();
        ByteArrayOutputStream baos = null;
        if (attach != null) {
            baos = (ByteArrayOutputStream) attach;
            key.attach(null);
        }

        byte[] data = null;
        int read = -1;
        int len = -1;
        int size = 0;
        int shiftbuffer = 0;
        int data_type = DATA_UNKNOWN;

        try {

            do {

                // Each pass reads into a fresh 2048-byte window and appends it to baos, so a frame
                // can span several reads.
                buffer.clear();
                read = channel.read(buffer);

                data = new byte[0];

                if (read > 0) {
                    if (baos == null) {
                        baos = new ByteArrayOutputStream();
                    }

                    baos.write(buffer.array(), 0, read);
                    data = baos.toByteArray();

                } else if (baos != null) {
                    data = baos.toByteArray();
                }


                // Five bytes are needed to see the start code, the application id at byte 2 and
                // the length at bytes 3 and 4.
                if (data.length >= 5) {
                    // Byte 2 must equal idApp or be 255, unless idApp is 0; otherwise the bytes
                    // are tested as a token and, failing that, discarded.
                    if ((TrameTools.isStartCode(data[0], protocol) && (idApp == 0 || (data[2] & 0xff) == idApp || (data[2] & 0xff) == 255))) {
                        data_type = DATA_TRAME;
                    } else if (TrameJeton.isJetonData(data)) {
                        data_type = DATA_JETON;
                    } else {
                        // Unrecognised bytes are dropped whole; baos is not null here because data
                        // came from it.
                        data = new byte[0];
                        baos.reset();
                        data_type = DATA_UNKNOWN;
                    }
                } else if (data.length >= 2) {
                    if (TrameJeton.isJetonData(data)) {
                        data_type = DATA_JETON;
                    }
                }

                len = data.length;

                if (data_type == DATA_TRAME) {
                    // Little-endian length from bytes 3 and 4, covering the whole frame; for
                    // example, 0x0C, 0x00 gives size 12, so 12 bytes must be buffered before the
                    // frame is complete.
                    size = ((data[3] & 0xFF) + ((data[4] & 0xFF) << 8)) & 0xFFFF;
                } else if (data_type == DATA_JETON) {
                    // A token is always two bytes long.
                    size = 2;
                }


                // size 0 means nothing has been recognised yet, so reading goes on.
                if (size <= 0) {
                    //Pour l'attente de Start Code
                } else if (data.length >= size) {

                    // Bytes past the end of this message are kept only if they start another frame
                    // or token; anything else is logged and dropped.
                    if (data.length > size) {

                        byte[] tmp = Arrays.copyOfRange(data, size, data.length);

                        // Example: 14 bytes buffered with size 12 leave 2 bytes; if they form a
                        // token, they are attached to the key and shiftbuffer becomes 2, which
                        // triggers the recursive read at the end.
                        if (tmp.length > 0 && (TrameTools.isStartCode(tmp[0], protocol) || TrameJeton.isJetonData(tmp))) {

                            shiftbuffer = data.length - size;

                            log("mise en buffer de " + shiftbuffer + " octets");

                            baos = new ByteArrayOutputStream();

                            baos.write(tmp);

                            key.attach(baos);

                        } else {
                            shiftbuffer = 0;
                            log("Données parasites après la trame : " + ByteBufferLogger.toHexaString(tmp, 30));
                        }

                        data = Arrays.copyOfRange(data, 0, size);
                    }

                    break;
                } else {

                    // A partial answer keeps the waiting send() alive by restarting its timeout on
                    // each pass that sees a partial frame.
                    if (data_type == DATA_TRAME) {
                        log("Données partiel " + data.length + " octets");
                        if (trameWait != null) {
                            synchronized (trameWait) {
                                //Reset timeout si des données arrivent
                                trameWait.resetTimeout();
                            }
                        }

                    }
                }

                // No more bytes for now: the buffered data is attached to the key so the next
                // readable event continues it.
                if (read == 0 && baos != null) {
                    key.attach(baos);
                    //On attend de compléter une trame
                    break;
                }

                // End of stream: len -1 makes the code below close the channel, even if some bytes
                // were buffered.
                if (read < 0) {
                    // Fin de flux sans trame complete
                    len = -1;
                }

            } while (read >= 0);

        } catch (IOException read2) {
            // A read error closes the channel and fires ClosedChannelListener, and the buffered
            // bytes are lost.
            key.cancel();
            channel.close();
            fireClosedChannel();
            return;
        }


        if (len == -1) {
            key.channel().close();
            key.cancel();
            fireClosedChannel();
            return;
        }


        // Frame data is offered to the waiting request; tokens skip this step.
        if (data_type == DATA_TRAME && data.length > 0) {
            log("Reçu : " + ByteBufferLogger.toHexaString(data, 100));
            // A local copy is needed because send() can set the field to null at any time, and the
            // lock below must be on the same object that is notified.
            final TrameWaitter trameWait = this.trameWait;

            if (trameWait != null) {

                synchronized (trameWait) {
                    try {


                        // The request accepts the bytes in three stages: canBeProcessed,
                        // setAnswerValuesFromTrame storing the answer, then isAnswered; a
                        // rejection at either of the last two clears the answer, so send() keeps
                        // waiting.
                        if (trameWait.canBeProcessed(data)) {
                            if (trameWait.setAnswerValuesFromTrame(data)) {
                                if (trameWait.isAnswered()) {

                                    // With start-code indices on, a non-Poolable request accepts
                                    // only an answer whose start-code frame number equals its own;
                                    // an answer carrying another number is cleared and send()
                                    // keeps waiting.
                                    if (!(trameWait.getTrame() instanceof Poolable) && TramesParams.useIndiceInStartCodeForFDIProtocol.get() && trameWait.getTrame().getTrameNum() != TrameTools.getTrameNumFromStartCode(data[0])) {
                                        log("Ignore réponse car indice de trame incorrecte (" + trameWait.getTrame().getTrameNum() + " != " + TrameTools.getTrameNumFromStartCode(data[0]) + ") " + ByteBufferLogger.toHexaString(data, 7));
                                        log("Request " + trameWait.getTrame().getTrameNum() + "  : " + ByteBufferLogger.toHexaString(trameWait.getTrame().getBytes(), 7));
                                        //Réponse ignorée
                                        trameWait.getTrame().clearAnwer();
                                    } else {
                                        // Wakes the send() blocked on this waiter, whose wait loop
                                        // then ends because isAnswered holds.
                                        trameWait.notify();
                                    }

                                } else {
                                    log("Ignore cette reponse pour la demande car ne correspond pas à celle attendue : " + ByteBufferLogger.toHexaString(data, 20));
                                    if (trameWait.getTrame().getLastError() != null) {
                                        log(trameWait.getTrame().getLastError().getMessage());
                                    }
                                    //Réponse ignorée
                                    trameWait.getTrame().clearAnwer();
                                }


                            } else {
                                log("Ignore cette reponse pour la demande car ne correspond pas à celle attendue (setAnswerValuesFromTrame) : " + ByteBufferLogger.toHexaString(data, 20));
                                if (trameWait.getTrame().getLastError() != null) {
                                    log(trameWait.getTrame().getLastError().getMessage());
                                }
                                //Réponse ignorée
                                trameWait.getTrame().clearAnwer();
                            }

                        }

                    } catch (Exception e) {
                        log("Erreur/TrameReader read : ", e);
                    }
                }

            } else {

                log("-- run tramewait = null");

            }
        }

        // Complete frames and tokens are both passed on, including frames already matched as
        // answers, and run one by one on the executor thread.
        if (size > 0 && data.length >= size) {
            //Traitement de la donnée
            this.executor.execute(new ProcessData(data));
        }

        // The leftover was attached to the key above; the recursive call reads the channel again,
        // appends any new bytes to it and processes the next message.
        if (shiftbuffer > 0) {
            //Suite de données en buffur
            log("Traitement du buffer de " + shiftbuffer + " octets");
            read(key);
        }
    }

    /**
     * Executor task that turns one complete message into listener calls: tokens become ping
     * events, and longer byte arrays are parsed into a frame object.
     */
    private class ProcessData implements Runnable {

        private final byte[] readBuffer;

        public ProcessData(byte[] readBuffer) {
            super();
            this.readBuffer = readBuffer;
        }

        public byte[] getReadBuffer() {
            return readBuffer;
        }

        @Override
        public void run() {

            // The token check comes first; anything else of 5 bytes or fewer is ignored without
            // logging.
            if (TrameJeton.isJetonData(readBuffer)) {

                firePing();

            } else if (readBuffer.length > 5) {

                TrameUndefined trameUndef = new TrameUndefined();
                AbstractTrame trame = trameUndef;
                // Parsing goes through TrameUndefined; when convert() returns a more specific
                // frame, that frame is delivered, otherwise the undefined frame itself is.
                if (trameUndef.iniWithStringFullData(readBuffer)) {
                    AbstractTrame trameTmp = trameUndef.convert();
                    if (trameTmp != null)
                        trame = trameTmp;
                    fireTrameInput(trame);
                } else {
                    log("Trame non reconnue : " + ByteBufferLogger.toHexaString(readBuffer, 15) + " " + (trameUndef.getLastError() != null ? trameUndef.getLastError().getMessage() : ""));
                }
            }
        }

        /**
         * Runs on the executor thread, and listeners receive the reader itself as the source.
         */
        private void fireTrameInput(AbstractTrame trame) {

            for (EventListener arg : getListeners()) {
                if (arg == null || !(arg instanceof TrameInputListener)) {
                    continue;
                }
                ((TrameInputListener) arg).input(TrameReader.this, trame);
            }

        }

        private void firePing() {

            for (EventListener arg : getListeners()) {
                if (arg == null || !(arg instanceof PingListener)) {
                    continue;
                }
                ((PingListener) arg).ping(TrameReader.this);
            }

        }
    }

    /**
     * Called on the selector thread, both from read() and write() failures and from run()'s
     * finally block, so a ClosedChannelListener can be notified more than once in one run.
     */
    private void fireClosedChannel() {

        for (EventListener arg : getListeners()) {
            if (arg == null || !(arg instanceof ClosedChannelListener)) {
                continue;
            }
            ((ClosedChannelListener) arg).close(this);
        }
    }

    /**
     * Once stopping, reconnects are disabled and false is returned without asking listeners.
     * Otherwise the result is true if any RetryConnectLimitReachedListener answers true, and after
     * the first true the short-circuit skips tryAgain on the remaining listeners. With no such
     * listener the result is false, and run() ends its loop.
     */
    private boolean fireRetryConnectLimitReached() {

        if (state.get() >= STOPPING) {
            this.canTryToReConnect.set(false);
            return false;
        }

        boolean ret = false;
        for (EventListener arg : getListeners()) {
            if (arg == null || !(arg instanceof RetryConnectLimitReachedListener)) {
                continue;
            }

            if (ret || ((RetryConnectLimitReachedListener) arg).tryAgain(this)) {
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Stopping always refuses. Otherwise listeners are asked in order and the first true wins;
     * with no CanTryConnectListener the answer is false, so such a reader never connects.
     */
    private boolean canTryToConnect() {

        if (state.get() >= STOPPING) {
            return false;
        }

        boolean ret = false;
        for (EventListener arg : getListeners()) {
            if (arg == null || !(arg instanceof CanTryConnectListener)) {
                continue;
            }

            ret = ((CanTryConnectListener) arg).canConnect(this);

            if (ret) {
                return true;
            }

        }

        return ret;
    }

    /**
     * Appends without addListener's duplicate check and returns size - 1, the new listener's index
     * unless another thread changes the list at the same moment.
     */
    public int addTrameInputListener(TrameInputListener listener) {
        getListeners().add(listener);
        return getListeners().size() - 1;
    }

    /**
     * All listener types share one list, so the returned index counts listeners of every type.
     */
    public int addClosedChannelListener(ClosedChannelListener listener) {
        getListeners().add(listener);
        return getListeners().size() - 1;
    }

    public int addRetryConnectLimitReachedListener(RetryConnectLimitReachedListener listener) {
        getListeners().add(listener);
        return getListeners().size() - 1;
    }

    public int addCanTryConnectListener(CanTryConnectListener listener) {
        getListeners().add(listener);
        return getListeners().size() - 1;
    }

    /**
     * Numbers only frames whose message type is even; odd types keep their own number. The counter
     * runs 0, 1, 2, 3 and wraps: from 3, incrementAndGet gives 4, which is reset to 0.
     */
    private void incTrameNum(AbstractTrame trame) {

        if (trame.getMessageType() % 2 == 0) {
            short val = (short) trmNum.incrementAndGet();
            if (val > 3) {
                val = 0;
                trmNum.set(0);
            }
            trame.setTrameNum(val);
            log("incTrameNum : " + val);
        }

    }


    /**
     * Permet des actioncs sur le channel de la connexion
     *
     * @param sc
     * @throws Exception
     */
    protected void doConfigureChanel(SocketChannel sc) throws Exception {
    }

    /**
     * Subclass hook, called with the target address whenever opening the connection throws in
     * getConfiguredChannel, just before the exception is rethrown; it does nothing by default.
     */
    protected void onUnresolvedAddress(InetSocketAddress addr) {
    }
}
