// Stand-in for the VSW server (the remote JSON-RPC server of the app's account and cloud jobs), which
// cannot be reached from here: the in-memory accounts and database copies behind VswServer,
// written from the app's callers (VSWService, JsonRpcClient, BDDService, SmartBleDatasource).
package vswstub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Accounts, each with its copy of the app's database rows. A row is kept as the app sent it (an
 * ObjectNode of a CAdministrator, CSite... bean), under its server id, the bean's {@code xxxIdVsw}.
 * Each account has a sync counter, {@code basIndice}: a synchronize.fromSmart that brings rows
 * raises it, and the rows it stored carry it in their {@code xxxIndice} field, so that
 * synchronize.askVsw can return the rows changed after a given indice.
 */
public class VswStore {

    // Error codes, as the app names them in JsonRpcClient.ERR_*
    public static final long ERR_CREATE_USER_FAIL = 40100;
    public static final long ERR_USER_ALREADY_EXISTS = 40400;
    public static final long ERR_USER_NOT_EXISTS = 40500;
    // the login refusal: VSWService maps it to the login screen's wrong-password status (6)
    public static final long ERR_INVALIDATE_USER = 40300;

    /** How long a session lasts after user.login or user.createAccount, unless set. */
    public static final long SESSION_MS = 12 * 3600 * 1000L;

    static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The lists of a DatabaseSynch in the order rows are stored, parents first: list name, prefix of
     * the bean's fields (sitId, sitIdVsw, sitIndice, sitDeleted), prefix of its parent's (a site
     * links its administrator by admId, the app's id, and admIdVsw, the server's).
     */
    private static final String[][] TABLES = {{"administrators", "adm", null}, {"sites", "sit", "adm"},
            {"residences", "res", "sit"}, {"columns", "col", "res"}, {"platines", "pla", null},
            {"apartments", "apt", "col"}, {"residents", "rst", "apt"}};
    private static final String[] COLUMNS = TABLES[3];

    private static final String CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    /** Accounts by login, lower case. */
    private final Map<String, Account> accounts = new HashMap<>();
    private long lastBasId;
    /** Server ids are unique across tables and accounts. */
    private long lastId;
    private long sessionMs = SESSION_MS;
    /** Whether the next synchronize.fromSmart answer is one the app cannot apply. */
    private boolean unappliable;

    static final class Account {
        final String login;
        String password;
        String phone;
        boolean valid;
        final long basId;
        final String basSign;
        long basIndice;
        /** List name -> server id -> row. */
        final Map<String, Map<Long, ObjectNode>> tables = new HashMap<>();

        Account(String login, String password, String phone, boolean valid, long basId, String basSign) {
            this.login = login;
            this.password = password;
            this.phone = phone;
            this.valid = valid;
            this.basId = basId;
            this.basSign = basSign;
        }

        Map<Long, ObjectNode> table(String name) {
            return tables.computeIfAbsent(name, k -> new TreeMap<>());
        }
    }

    /** A JSON-RPC error: {"code": code, "message": message}. */
    public static class RpcError extends Exception {
        public final long code;

        public RpcError(long code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Runs one method on its first parameter and gives its result. */
    synchronized JsonNode call(String method, JsonNode param) throws RpcError {
        switch (method) {
            case "user.login":
                return login(param);
            case "user.check":
                if (find(param) != null) {
                    throw new RpcError(ERR_USER_ALREADY_EXISTS, "Un compte existe déjà pour " + email(param));
                }
                return MAPPER.createObjectNode().put("login", email(param));
            case "user.createAccount":
                return createAccount(param);
            case "user.changePassword":
                return changePassword(param);
            case "synchronize.askVsw":
                ArrayNode answers = MAPPER.createArrayNode();
                for (JsonNode ask : list(param)) {
                    answers.add(synch(account(ask), ask.path("basIndice").asLong(), false));
                }
                return answers;
            case "synchronize.fromSmart":
                return fromSmart(list(param));
            case "synchronize.cancelInsert":
                return cancelInsert(list(param));
            default:
                throw new RpcError(-32601, "Method not found: " + method);
        }
    }

    /** Adds a validated account, as user.createAccount does, and gives the user it answers. */
    public synchronized ObjectNode addAccount(String login, String password, String phone) throws RpcError {
        return createAccount(MAPPER.createObjectNode().put("login", login).put("motDePasse", password)
                .put("telephone", phone).put("compteValide", true));
    }

    /** The account's password (the one user.changePassword sent), null for an unknown login. */
    public synchronized String getPassword(String login) {
        Account a = accounts.get(login.trim().toLowerCase());
        return a == null ? null : a.password;
    }

    /** Every row of the account, deleted ones too, in the form synchronize.askVsw answers. */
    public synchronized ObjectNode getDatabase(String login) throws RpcError {
        return synch(account(MAPPER.createObjectNode().put("login", login)), 0, true);
    }

    /** Sets how long the sessions of the next logins last. */
    public synchronized void setSessionLength(long ms) {
        sessionMs = ms;
    }

    /**
     * Stores rows of the account as another of its phones would (synchronize.fromSmart, the
     * DatabaseSynch form, the rows linked by that phone's ids), and gives the answer.
     */
    public synchronized JsonNode fromSmart(String login, ObjectNode synch) throws RpcError {
        synch.put("basId", account(MAPPER.createObjectNode().put("login", login)).basId);
        return fromSmart(MAPPER.createArrayNode().add(synch));
    }

    /**
     * Makes the next synchronize.fromSmart store its rows as usual but answer them with a platine
     * whose columns are null as well, an answer the app cannot apply: it then takes the rows back
     * (synchronize.cancelInsert) and sends them again.
     */
    public synchronized void answerNextUnappliable() {
        unappliable = true;
    }

    private static String email(JsonNode user) {
        return user.path("login").asText("").trim().toLowerCase();
    }

    private Account find(JsonNode user) {
        return accounts.get(email(user));
    }

    /** The account of a request: by basId for the synchronize methods, else by login. */
    private Account account(JsonNode node) throws RpcError {
        long basId = node.path("basId").asLong();
        for (Account a : accounts.values()) {
            if (a.basId == basId || basId == 0 && a.login.equals(email(node))) {
                return a;
            }
        }
        throw new RpcError(ERR_USER_NOT_EXISTS, basId > 0 ? "Base inconnue : " + basId : "Utilisateur inconnu");
    }

    private static ArrayNode list(JsonNode param) {
        return param.isArray() ? (ArrayNode) param : MAPPER.createArrayNode().add(param);
    }

    /** The user (a VSWUtilisateur) that user.login and user.createAccount answer, with a new session. */
    private ObjectNode user(Account a) {
        return MAPPER.createObjectNode().put("login", a.login).put("telephone", a.phone)
                .put("compteValide", a.valid).put("compteAuthentifie", true)
                .put("finSession", System.currentTimeMillis() + sessionMs)
                .put("basId", a.basId).put("basSign", a.basSign).put("basIndice", a.basIndice)
                .put("basMobile", 1);
    }

    private ObjectNode login(JsonNode user) throws RpcError {
        Account a = find(user);
        if (a == null || !a.password.equals(user.path("motDePasse").asText())) {
            throw new RpcError(ERR_INVALIDATE_USER, "Email ou mot de passe erroné");
        }
        return user(a);
    }

    private ObjectNode createAccount(JsonNode user) throws RpcError {
        String login = email(user);
        String password = user.path("motDePasse").asText("");
        if (login.isEmpty() || password.isEmpty()) {
            throw new RpcError(ERR_CREATE_USER_FAIL, "Email et mot de passe requis");
        }
        if (accounts.containsKey(login)) {
            throw new RpcError(ERR_USER_ALREADY_EXISTS, "Un compte existe déjà pour " + login);
        }
        StringBuilder sign = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sign.append(Character.forDigit(random.nextInt(16), 16));
        }
        Account a = new Account(login, password, user.path("telephone").asText(""),
                user.path("compteValide").asBoolean(), ++lastBasId, sign.toString());
        accounts.put(login, a);
        return user(a);
    }

    /** A forgotten password: a new one is made, "sent" (printed) and kept. */
    private JsonNode changePassword(JsonNode user) throws RpcError {
        Account a = find(user);
        if (a == null) {
            throw new RpcError(ERR_USER_NOT_EXISTS, "Utilisateur inconnu : " + email(user));
        }
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            password.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        a.password = password.toString();
        System.out.println("New password for " + a.login + ": " + a.password);
        return MAPPER.getNodeFactory().booleanNode(true);
    }

    /**
     * Stores the rows of each DatabaseSynch and answers them back with their server ids filled in
     * (xxxIdVsw, and the links to parents sent in the same synch), the app's own ids kept, and the
     * account's new basIndice: the app reads only those ids ("idOnly"). The new indice is above
     * the account's and not below the rows' own (the app's local indices), so that the app does
     * not send them again.
     */
    private JsonNode fromSmart(ArrayNode synchs) throws RpcError {
        ArrayNode answers = MAPPER.createArrayNode();
        for (JsonNode synch : synchs) {
            Account a = account(synch);
            ObjectNode answer = synch.deepCopy();
            long indice = a.basIndice + 1;
            boolean rows = false;
            for (String[] t : TABLES) {
                for (JsonNode row : answer.path(t[0])) {
                    rows = true;
                    indice = Math.max(indice, row.path(t[1] + "Indice").asLong());
                }
            }
            if (rows) {
                // "sit12" (prefix and the app's id) -> server id, for the rows of this synch
                Map<String, Long> ids = new HashMap<>();
                for (String[] t : TABLES) {
                    for (JsonNode row : answer.path(t[0])) {
                        for (JsonNode column : row.path("columns")) {
                            put(a, COLUMNS, (ObjectNode) column, indice, ids);
                        }
                        for (JsonNode index : row.path("indexes")) {
                            link((ObjectNode) index, "pla", ids);
                        }
                        put(a, t, (ObjectNode) row, indice, ids);
                    }
                }
                a.basIndice = indice;
            }
            answer.put("basIndice", a.basIndice);
            if (unappliable && rows) {
                unappliable = false;
                answer.withArray("platines").addObject().putNull("columns");
            }
            answers.add(answer);
        }
        return answers;
    }

    /** Gives the link a server id when it points at a row of the synch that had none. */
    private static void link(ObjectNode row, String prefix, Map<String, Long> ids) {
        Long id = ids.get(prefix + row.path(prefix + "Id").asLong());
        if (id != null && row.path(prefix + "IdVsw").asLong() <= 0) {
            row.put(prefix + "IdVsw", id);
        }
    }

    /** Stores a row in place of the one with its server id, giving it one if it has none. */
    private void put(Account a, String[] t, ObjectNode row, long indice, Map<String, Long> ids) {
        String p = t[1];
        if (t[2] != null) {
            link(row, t[2], ids);
        }
        link(row, p, ids); // a column shown by two platines of the synch
        long id = row.path(p + "IdVsw").asLong();
        if (id <= 0) {
            row.put(p + "IdVsw", id = ++lastId);
        }
        lastId = Math.max(lastId, id);
        if (row.path(p + "Id").asLong() > 0) {
            ids.put(p + row.path(p + "Id").asLong(), id);
        }
        if (t != COLUMNS) {
            row.put(p + "Indice", indice);
        }
        ObjectNode copy = row.deepCopy();
        if (row.has("columns")) {
            // a platine keeps links to its columns, which are rows of their own
            ArrayNode links = copy.putArray("columns");
            for (JsonNode column : row.path("columns")) {
                links.addObject().put("colIdVsw", column.path("colIdVsw").asLong())
                        .put("cplOrigine", column.path("cplOrigine").asInt());
            }
        }
        a.table(t[0]).put(id, copy);
    }

    /**
     * The account's rows whose indice is above {@code after}, in the DatabaseSynch form, with only
     * the server's ids (the app's ids, which name rows of the sending phone, are 0) so that a phone
     * finds its rows by xxxIdVsw and its parents by the parent's. A full copy (after 0) leaves out
     * deleted rows unless {@code all}.
     */
    private ObjectNode synch(Account a, long after, boolean all) {
        ObjectNode synch = MAPPER.createObjectNode().put("basId", a.basId).put("basIndice", a.basIndice);
        for (String[] t : TABLES) {
            if (t == COLUMNS) {
                continue; // the app takes columns from their platines
            }
            ArrayNode list = MAPPER.createArrayNode();
            for (ObjectNode row : a.table(t[0]).values()) {
                boolean deleted = row.path(t[1] + "Deleted").asInt() != 0;
                if (row.path(t[1] + "Indice").asLong() > after && (all || after > 0 || !deleted)) {
                    list.add(out(a, t, row));
                }
            }
            if (list.size() > 0) {
                synch.set(t[0], list);
            }
        }
        return synch;
    }

    private ObjectNode out(Account a, String[] t, ObjectNode row) {
        ObjectNode copy = row.deepCopy().put(t[1] + "Id", 0);
        if (t[2] != null) {
            copy.put(t[2] + "Id", 0);
        }
        if (row.has("columns")) {
            ArrayNode columns = copy.putArray("columns");
            for (JsonNode link : row.path("columns")) {
                ObjectNode column = a.table("columns").get(link.path("colIdVsw").asLong());
                if (column != null) {
                    columns.add(out(a, COLUMNS, column).put("cplOrigine", link.path("cplOrigine").asInt()));
                }
            }
        }
        for (JsonNode index : copy.path("indexes")) {
            ((ObjectNode) index).put("plaId", 0);
        }
        return copy;
    }

    /**
     * Drops the rows the app could not record after a synchronize.fromSmart (they come back as it
     * answered them, with their server ids), and the columns of dropped platines no other platine
     * shows.
     */
    private JsonNode cancelInsert(ArrayNode synchs) throws RpcError {
        for (JsonNode synch : synchs) {
            Account a = account(synch);
            for (String[] t : TABLES) {
                for (JsonNode row : synch.path(t[0])) {
                    a.table(t[0]).remove(row.path(t[1] + "IdVsw").asLong());
                    for (JsonNode column : row.path("columns")) {
                        long id = column.path("colIdVsw").asLong();
                        if (a.table("platines").values().stream().noneMatch(p -> p.path("columns").findValues("colIdVsw")
                                .stream().anyMatch(c -> c.asLong() == id))) {
                            a.table("columns").remove(id);
                        }
                    }
                }
            }
        }
        return MAPPER.getNodeFactory().booleanNode(true);
    }
}
