/*
 * Checks DatabaseRepository's calls for accounts, requests, comments, the shop and usage counters
 * on the repository that AppWiring builds. Reactive results are read through RxJava TestObserver.
 * Live queries are subscribed before the change they should reflect, and their newest emission is
 * read again inside idleUntil until the expected state shows up, because writes reach listeners
 * asynchronously.
 */
package com.dalrafen.shagarah.data;

import static com.dalrafen.shagarah.di.AppWiring.answered;
import static com.dalrafen.shagarah.di.AppWiring.idleUntil;
import static com.dalrafen.shagarah.di.AppWiring.read;
import static com.dalrafen.shagarah.di.AppWiring.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalrafen.shagarah.data.models.Comment;
import com.dalrafen.shagarah.data.models.CurrentUser;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.Order;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.dalrafen.shagarah.di.AppWiring;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseRepositoryTest {
    private DatabaseRepository repository;

    @Before
    public void setUp() throws Exception {
        repository = AppWiring.repository();
    }

    /**
     * Signs up the same farmer account each time and returns only its id.
     */
    private String signUp() {
        return result(repository.signUp("farmer@mail.example", "secret1", "Farmer")).getId();
    }

    /**
     * Returns the newest emission of a live query, which reflects the most recent database change
     * seen so far.
     */
    private static <T> T last(TestObserver<T> observer) {
        return observer.values().get(observer.valueCount() - 1);
    }

    /**
     * Returns true only for the request with this id and exactly this status. A matching id with
     * another status counts as absent, so a wait goes on until the status change has arrived.
     */
    private static boolean holds(List<Request> requests, String requestId, int status) {
        for (Request request : requests)
            if (request.getId().equals(requestId) && request.getStatus() == status) return true;
        return false;
    }

    @Test
    public void signUpSignInGuestAndSignOut() {
        CurrentUser user = result(repository.signUp("farmer@mail.example", "secret1", "Farmer"));
        assertEquals("Farmer", read("users/" + user.getId() + "/username"));
        assertEquals("farmer@mail.example", user.getEmail());

        // A failed sign-in ends the observable with an error rather than a value, and
        // errors().get(0) reads that error's message.
        String wrongPassword = answered(repository.signIn("farmer@mail.example", "secret2").test()).errors().get(0).getMessage();
        assertTrue(wrongPassword, wrongPassword.contains("password is invalid"));
        String unknown = answered(repository.signIn("nobody@mail.example", "secret1").test()).errors().get(0).getMessage();
        assertTrue(unknown, unknown.contains("no user record"));
        assertEquals(user.getId(), result(repository.signIn("farmer@mail.example", "secret1")).getId());

        // An anonymous sign-in also creates a users entry, named "Anonymous".
        CurrentUser guest = result(repository.signInAnonymously());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals("Anonymous", read("users/" + guest.getId() + "/username"));

        // an admin's device is registered on sign-in and dropped on sign-out
        assertEquals("admin", result(repository.signIn("admin@egroscan.example", "admin-pass-1")).getRole());
        // This is the token that should be registered for the admin. Only the values of
        // signed_devices are checked, not its keys.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The device is registered asynchronously after sign-in, so the test waits for the node to
        // appear.
        idleUntil(() -> read("users/seed-admin/signed_devices") != null);
        assertTrue(((Map<?, ?>) read("users/seed-admin/signed_devices")).containsValue(token));
        // signOut takes the user id and the token. Afterwards both the auth user and the whole
        // signed_devices node must be gone.
        repository.signOut("seed-admin", token);
        idleUntil(() -> FirebaseAuth.getInstance().getCurrentUser() == null);
        assertNull(read("users/seed-admin/signed_devices"));
    }

    @Test
    public void requestAppearsLiveAndIsArchivedAndBack() {
        String userId = signUp();
        // Both observers subscribe before the request exists, so what they emit later shows live
        // updates rather than a one-off read.
        TestObserver<List<Request>> mine = repository.loadUserRequests(userId).test();
        TestObserver<List<Request>> archived = repository.loadArchivedRequests().test();
        Image image = new Image();
        image.setUrl("file:///leaf.png");
        String requestId = result(repository.addNewRequest(userId, "K7QX2M", null, Collections.singletonList(image),
                null, "What is this?", "1", "Tomato", "Tomato", null, false, false));
        idleUntil(() -> holds(last(mine), requestId, Request.RequestStatus.IN_PROGRESS.value));
        assertEquals(requestId, result(repository.getRequest(requestId)).getId());

        // Archiving must move the request into the archived list. Setting it back to IN_PROGRESS
        // must empty that list and show it again as current, where the literal 0 is IN_PROGRESS's
        // value.
        repository.updateRequestStatus(requestId, Request.RequestStatus.ARCHIVE.value);
        idleUntil(() -> holds(last(archived), requestId, Request.RequestStatus.ARCHIVE.value));
        repository.updateRequestStatus(requestId, Request.RequestStatus.IN_PROGRESS.value);
        idleUntil(() -> last(archived).isEmpty());
        assertTrue(holds(answered(repository.loadCurrentRequests().test()).values().get(0), requestId, 0));
        assertTrue(holds(last(mine), requestId, 0));
    }

    @Test
    public void commentsAreAddedAndReadInOrder() {
        // The two comments are added one right after the other with no wait between them.
        for (String text : new String[]{"First", "Second"}) {
            Comment comment = new Comment();
            comment.setId("comment-" + text);
            comment.setComment(text);
            repository.addComment("request-1", comment);
        }
        List<Comment> comments = answered(repository.retrieveComments("request-1").test()).values().get(0);
        assertEquals(2, comments.size());
        // The order check allows equal timeMillis, because both comments can be stamped in the
        // same millisecond. The order itself is proved by "Second" coming last.
        assertTrue(comments.get(0).getTimeMillis() <= comments.get(1).getTimeMillis());
        assertEquals("Second", comments.get(1).getComment());
    }

    @Test
    public void cartOrderAndOrdersLists() {
        String userId = signUp();
        // This takes the first item of the store's first emission and asks for two of it.
        StoreItemCart item = answered(repository.getStoreItems().test()).values().get(0).get(0);
        item.setCount(2);
        assertTrue(result(repository.addItemToShoppingCart(userId, item)));
        List<StoreItemCart> cart = answered(repository.getUsersCartItems(userId).test()).values().get(0);
        assertEquals(2, cart.get(0).getCount());

        Order order = new Order();
        order.setUserId(userId);
        order.setCartItems(cart);
        order.setStatus(Order.OrderStatus.NEW.name());
        assertTrue(result(repository.placeNewOrder(order)));
        // With a count of 2, a total of 200.0 means the store's first item costs 100 each.
        assertEquals(200.0, answered(repository.getUserOrders(userId).test()).values().get(0).get(0).getCartItems().get(0).getTotalPrice(), 0.001);
        assertEquals(userId, answered(repository.getOrders().test()).values().get(0).get(0).getUserId());
        // Placing the order clears the user's shopping_cart, and that happens asynchronously.
        idleUntil(() -> read("users/" + userId + "/shopping_cart") == null);

        // taking an item out of the cart answers too
        item.setCount(0);
        // A count of zero takes the item out of the cart, and the call must still emit true.
        assertTrue(result(repository.addItemToShoppingCart(userId, item)));
    }

    @Test
    public void countersStartFromAbsent() {
        // Neither counter exists beforehand, so each increment starts from absent and reads 1. The
        // value is a Long because the database returns whole numbers as Long.
        repository.updateStoreViews();
        repository.updateSessionCount("choose_plant_fragment");
        idleUntil(() -> read("usageAnalysis/choose_plant_fragment") != null && read("store/analysis/store_views") != null);
        assertEquals(1L, read("store/analysis/store_views"));
        assertEquals(1L, read("usageAnalysis/choose_plant_fragment"));
    }
}
