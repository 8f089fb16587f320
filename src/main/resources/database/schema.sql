CREATE TABLE IF NOT EXISTS property (
    name VARCHAR(255) PRIMARY KEY,
    value VARCHAR(4000)
);

CREATE TABLE IF NOT EXISTS muc_service (
    name VARCHAR(255) PRIMARY KEY,
    description VARCHAR(255),
    hidden BOOLEAN
);

CREATE TABLE IF NOT EXISTS muc_retiree (
    service VARCHAR(255),
    name VARCHAR(255),
    alternate_jid VARCHAR(1024),
    reason VARCHAR(1024),
    retired_at TIMESTAMP,
    PRIMARY KEY (service, name)
);

CREATE TABLE IF NOT EXISTS pubsub_node (
    service_id VARCHAR(255),
    node_id VARCHAR(255),
    name VARCHAR(255),
    description VARCHAR(1024),
    created TIMESTAMP,
    modified TIMESTAMP,
    PRIMARY KEY (service_id, node_id)
);

CREATE TABLE IF NOT EXISTS pubsub_item (
    service_id VARCHAR(255),
    node_id VARCHAR(255),
    item_id VARCHAR(255),
    publisher VARCHAR(1024),
    created TIMESTAMP,
    payload LONGVARCHAR,
    PRIMARY KEY (service_id, node_id, item_id)
);

CREATE TABLE IF NOT EXISTS pubsub_affiliation (
    service_id VARCHAR(255),
    node_id VARCHAR(255),
    jid VARCHAR(1024),
    affiliation VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS pubsub_subscription (
    service_id VARCHAR(255),
    node_id VARCHAR(255),
    jid VARCHAR(1024)
);

CREATE TABLE IF NOT EXISTS privacy_list (
    username VARCHAR(255),
    name VARCHAR(255),
    is_default BOOLEAN,
    list_xml LONGVARCHAR,
    PRIMARY KEY (username, name)
);
