package com.google.appinventor.components.runtime;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The web-service components of a screen, each against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceOwnersTest {
  /** A screen as a built app writes it: it creates the components when it starts. */
  public static class Screen extends Form {
    YandexTranslate translator;
    TinyWebDB db;
    Voting voting;
    MediaStore store;
    Downloader downloader;
    Twitter twitter;
    GameClient game;

    @Override
    protected void $define() {
      translator = new YandexTranslate(this);
      db = new TinyWebDB(this);
      voting = new Voting(this);
      store = new MediaStore(this);
      downloader = new Downloader(this);
      twitter = new Twitter(this);
      game = new GameClient(this);
    }
  }

  private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
  private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
  private HttpServer server;

  /** Starts a server on this machine that answers every request with answer; its address. */
  private String serve(String answer) throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      requests.add(exchange.getRequestURI().getPath() + " "
          + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
      byte[] body = answer.getBytes(UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
  }

  @After
  public void stop() {
    if (server != null) {
      server.stop(0);
    }
  }

  /** Waits at most 5 s for done, running what the request threads post to the main looper. */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static List<String> awaitEvents(int count) throws InterruptedException {
    await(() -> Events.all().size() >= count);
    return Events.all();
  }

  private static void awaitLog(String tag) throws InterruptedException {
    await(() -> !ShadowLog.getLogsForTag(tag).isEmpty());
  }

  @Test
  public void gameClientIsInitializedOnceTheScreenIsUp() {
    assertEquals(Arrays.asList("game.Initialized[]"), Events.all());
  }

  @Test
  public void yandexTranslateGetsTheTranslationUnlessTheServiceIsDown() throws Exception {
    screen.translator.ServiceURL(serve("{\"code\":200,\"lang\":\"en-es\",\"text\":[\"hola\"]}"));
    screen.translator.ApiKey("k1");
    screen.translator.RequestTranslation("es", "hello there");
    assertEquals("translator.GotTranslation[en-es, hola]", awaitEvents(2).get(1));
    assertEquals(Arrays.asList("/ key=k1&lang=es&text=hello+there"), requests);
    server.stop(0);
    screen.translator.RequestTranslation("es", "hello");
    awaitLog("YandexTranslate");
    assertEquals(2, Events.all().size());
  }

  @Test
  public void tinyWebDbGetsTheValueOrReportsNoAnswer() throws Exception {
    screen.db.ServiceURL(serve("[\"VALUE\",\"score\",[1,\"two\"]]"));
    screen.db.GetValue("score");
    assertEquals("db.GotValue[score, [1, two]]", awaitEvents(2).get(1));
    assertEquals(Arrays.asList("/getvalue tag=score"), requests);
    server.stop(0);
    screen.db.GetValue("score");
    assertEquals("db.WebServiceError[The Web server did not respond to the get value request for "
        + "the tag score.]", awaitEvents(3).get(2));
  }

  @Test
  public void votingKeepsTheBallotUnlessTheServiceIsDown() throws Exception {
    screen.voting.ServiceURL(serve("{\"question\":\"Tea?\",\"options\":[\"yes\",\"no\"]}"));
    screen.voting.RequestBallot();
    assertEquals("voting.GotBallot[]", awaitEvents(2).get(1));
    assertEquals("Tea?", screen.voting.BallotQuestion());
    assertEquals(Arrays.asList("yes", "no"), screen.voting.BallotOptions());
    server.stop(0);
    screen.voting.RequestBallot();
    awaitLog("Voting");
    assertEquals(2, Events.all().size());
  }

  @Test
  public void mediaStoreGivesTheStoredFilesUrlOrTheFailure() throws Exception {
    try (FileOutputStream out = screen.openFileOutput("photo.jpg", Context.MODE_PRIVATE)) {
      out.write("picture".getBytes(UTF_8));
    }
    screen.store.ServiceURL(serve("https://media.example.com/1\n"));
    screen.store.PostMedia("photo.jpg");
    assertEquals("store.MediaStored[https://media.example.com/1]", awaitEvents(2).get(1));
    assertEquals(Arrays.asList("/ picture"), requests);
    screen.store.PostMedia("missing.jpg");
    assertTrue(awaitEvents(3).get(2).startsWith("store.WebServiceError["));
  }

  @Test
  public void downloaderHandsHttpDownloadsToTheDownloadManager() throws Exception {
    DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
    screen.downloader.Download("ftp://example.com/a.zip");
    screen.downloader.Download("https://example.com/a.zip");
    assertEquals(1, shadowOf(manager).getRequestCount());
    assertEquals("downloader.DownloadPending[]", awaitEvents(2).get(1));
  }

  @Test
  public void twitterSignsInOnlyWithTheConsumerKeyAndSecret() throws Exception {
    screen.twitter.ConsumerKey("key");
    screen.twitter.Authorize();
    awaitLog("Twitter");
    screen.twitter.ConsumerSecret("secret");
    screen.twitter.Authorize();
    assertEquals(Arrays.asList("game.Initialized[]", "twitter.IsAuthorized[]"), awaitEvents(2));
  }
}
